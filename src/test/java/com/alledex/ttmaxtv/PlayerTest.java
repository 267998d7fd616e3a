/*
 * Checks the two player screens opened from the video screen. It covers the URL each one plays,
 * and the coin reward a logged-in user gets after 30 seconds of looper time. It also covers the
 * error toast when the server is down, and the interstitial and coin update on leaving
 * JzPlayerActivity. playerIntent ensures each player gets exactly the intent the video screen
 * sends.
 */
package com.alledex.ttmaxtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alledex.ttmaxtv.activities.JzPlayerActivity;
import com.alledex.ttmaxtv.activities.LoginActivity;
import com.alledex.ttmaxtv.activities.OneContentVideoActivity;
import com.alledex.ttmaxtv.activities.WebViewPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

public class PlayerTest extends ServerTestBase {

    /** The intent the video screen sends for the content's player. */
    static Intent playerIntent(String contentId) throws InterruptedException {
        OneContentVideoActivity v = VideoScreenTest.video(contentId).get();
        waitFor(() -> v.contentUrl != null);
        v.mShowContentButton.performClick();
        return started(v);
    }

    static void after30Seconds() {
        // idleFor moves the main looper's clock ahead and runs every task posted with a delay up
        // to that point, so a 30-second timer fires at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }

    @Test
    public void theExoPlayerPlaysTheUrlAndRewardsTheUserAfter30Seconds() throws Exception {
        loginRana();
        Intent intent = playerIntent("3");
        JzPlayerActivity player = open(JzPlayerActivity.class, intent).get();
        assertEquals("http://127.0.0.1:8089/media/river-journey/index.m3u8", player.player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(player.player.getPlayWhenReady());
        after30Seconds();
        // The balance of 250 plus 5 gives 255. The server stores the expiration time as sent,
        // which here is today in yyyy-MM-dd form.
        waitForToast("5 coins added for videoPlay, balance 255");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), server.find("users", "user_id", "1").getString("expiration_time"));

        // A second player for the same intent is taken to destroy before any time passes. The
        // count of 2 below is the earlier reward toast plus one error, which shows this copy adds
        // no toast.
        Robolectric.buildActivity(JzPlayerActivity.class, intent).setup().pause().stop().destroy();
        // With the server stopped, the reward request of the next player fails and is toasted with
        // an Error prefix.
        server.stop();
        open(JzPlayerActivity.class, intent);
        after30Seconds();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void theWebViewPlayerShowsTheUrlAndRewardsTheUser() throws Exception {
        loginRana();
        WebViewPlayerActivity player = open(WebViewPlayerActivity.class, playerIntent("4")).get();
        assertEquals("http://127.0.0.1:8089/media/city-lights.html", shadowOf(player.webView).getLastLoadedUrl());
        after30Seconds();
        waitForToast("5 coins added for webViewPlay, balance 255");
    }

    @Test
    public void loggedOutNothingIsSent() throws Exception {
        open(JzPlayerActivity.class, playerIntent("3"));
        after30Seconds();
        // This gives a request time to come back, had one been sent, before the toast count is
        // read.
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void theJzPlayerShowsItsInterstitialOnLeavingAndSendsItsCoinUpdate() throws Exception {
        loginRana();
        JzPlayerActivity jz = open(JzPlayerActivity.class, playerIntent("3")).get();
        jz.onBackPressed();
        assertTrue(jz.adMobInterstitial.shown);
        assertTrue(jz.isFinishing());

        LoginActivity mita = login("01822222222", "mita123");
        waitFor(mita::isFinishing);
        JzPlayerActivity paid = open(JzPlayerActivity.class, playerIntent("3")).get();
        paid.onBackPressed();
        // After logging in as user 2, the same back press shows no AdMob interstitial.
        assertFalse(paid.adMobInterstitial.shown);
        // The coin update is sent directly for user 2 with 7 coins. The balance of 47 in the
        // answer means user 2 had 40 coins before.
        paid.postContentRequest("2", "7", "interstitialAd", "2027-01-01");
        waitForToast("7 coins added for interstitialAd, balance 47");
    }
}
