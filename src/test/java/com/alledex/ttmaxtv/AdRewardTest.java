/*
 * Robolectric tests that fire each banner and interstitial ad callback on the music and video
 * screens. They check the toasts produced by the local test server's answers, the stored coins and
 * the recorded plays. The helpers open screens or the player and trigger the callbacks directly.
 * The tests differ mainly in whether the test user logs in first.
 */
package com.alledex.ttmaxtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alledex.ttmaxtv.activities.JzPlayerActivity;
import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.alledex.ttmaxtv.utils.AppController;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.callbacks.MusicInterstitialAdListener;
import app.callbacks.MusicInterstitialAdLoader;
import app.callbacks.PlayerInterstitialAdListener;
import app.callbacks.PlayerInterstitialAdLoader;

/** Each ad callback, fired as its network fires it, sends its request and toasts the answer. */
public class AdRewardTest extends ServerTestBase {

    final AppController app = (AppController) RuntimeEnvironment.getApplication();

    static void tapBanner(boolean music) {
        // Taps the first child of the screen's banner container, which holds the ad view.
        ContentScreensTest.banner(ContentScreensTest.screen(music, "1").get()).performClick();
    }

    static JzPlayerActivity jz() {
        // Opens the player for user 1 on a stream from the local test server, so the player's ad
        // callbacks have an activity to report through.
        return open(JzPlayerActivity.class, new Intent().putExtra("userId", "1").putExtra("contentUrl", "http://127.0.0.1:8089/media/river-journey/index.m3u8")).get();
    }

    /** The interstitial callbacks: AdMob's loader, then Facebook's listener, on each screen. */
    static void clickInterstitials() {
        OneContentMusicActivity m = MusicScreenTest.music("1").get();
        new MusicInterstitialAdLoader(m).onAdClicked();
        new MusicInterstitialAdListener(m, "").onAdClicked(null);
        JzPlayerActivity jz = jz();
        new PlayerInterstitialAdLoader(jz).onAdClicked();
        new PlayerInterstitialAdListener(jz, "").onAdClicked(null);
    }

    @Test
    public void bannerTapsOfBothNetworksReportOrRewardTheUser() throws Exception {
        loginRana();
        tapBanner(true);
        waitForToast("bannerAd counted: 1");
        tapBanner(false);
        // the video screen's callbacks send the user's id as the coins
        waitForToast("1 coins added for bannerAd, balance 251");
        // With the banner id changed, the screens build a Facebook banner, so the second pair of
        // taps runs the other network's callbacks. The count and balance continue from 1 and 251.
        app.bannerAdUnitId = app.bannerAdId = "fb-placement";
        tapBanner(true);
        waitForToast("bannerAd counted: 2");
        tapBanner(false);
        waitForToast("1 coins added for bannerAd, balance 252");
        assertEquals("rana@example.com", server.find("users", "user_id", "1").getString("expiration_time"));
    }

    @Test
    public void interstitialClicksReportOrRewardTheUser() throws Exception {
        loginRana();
        clickInterstitials();
        // Four callbacks fire, so four toasts are awaited; the two music callbacks bring the count
        // to 2.
        waitFor(() -> ShadowToast.showedToast("interstitialAd counted: 2") && ShadowToast.shownToastCount() == 4);
        // the player's callbacks send the user's name as the coins, which the server refuses
        assertEquals("Not a number of coins: Rana", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutTheCallbacksThatCheckSendNothing() throws Exception {
        clickInterstitials();
        tapBanner(true);
        tapBanner(false);
        // The sleep and empty wait give any queued request time to finish before the test asserts
        // that nothing changed.
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(server.plays.isEmpty());
        assertEquals(250, server.find("users", "user_id", "1").getInt("user_coin"));
    }
}
