/*
 * Drives the music content screen against the local API server. music opens the screen for a
 * content id, and page reads the last HTML it put into its web view. loaded waits for the player,
 * the post text and the hidden wheel. The tests check the shown content and rating bars, and which
 * player screen the play button opens for each content. They also check the message on a failed
 * request, and the interstitial shown on leaving, which is chosen by fields of the shared
 * AppController.
 */
package com.alledex.ttmaxtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.alledex.ttmaxtv.activities.JzPlayerActivity;
import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.alledex.ttmaxtv.activities.WebViewPlayerActivity;
import com.alledex.ttmaxtv.utils.AppController;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

public class MusicScreenTest extends ServerTestBase {

    static ActivityController<OneContentMusicActivity> music(String contentId) {
        return open(OneContentMusicActivity.class, new Intent(RuntimeEnvironment.getApplication(), OneContentMusicActivity.class).putExtra("contentId", contentId));
    }

    static String page(OneContentMusicActivity m) {
        // Only content given to loadDataWithBaseURL is seen here. Until the post text arrives, the
        // page still holds a Loading placeholder.
        return shadowOf(m.webView).getLastLoadDataWithBaseURL().data;
    }

    /** The screen once its content, post text and rating summary have come. */
    static OneContentMusicActivity loaded(String contentId) throws InterruptedException {
        OneContentMusicActivity m = music(contentId).get();
        // The rating bar is not part of this condition, so tests that read it must wait for it
        // themselves.
        waitFor(() -> m.playbackController != null && !page(m).contains("Loading") && gone(m.progressWheel));
        return m;
    }

    @Test
    public void showsTheContentPlaysItAndOpensTheWebViewPlayer() throws Exception {
        OneContentMusicActivity m = loaded("1");
        // The rating comes in its own request, apart from the content, so the test waits for it
        // before reading the bars.
        waitFor(() -> m.averageRatingBar.getRating() > 0);
        assertEquals("Evening Raga", m.contentTitle);
        assertEquals("portrait", m.contentOrientation);
        assertEquals("1", ((AppController) m.getApplication()).playContentId);
        assertTrue(m.playbackController.getPlayWhenReady());
        assertEquals(m.contentUrl, m.playbackController.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(page(m).contains("A slow raga for the evening"));
        // reviews of 5 and 4 stars
        assertEquals(4.5f, m.averageRatingBar.getRating(), 0.01f);
        assertEquals(50, m.fiveStarProgress.getProgress());
        assertEquals(50, m.fourStarProgress.getProgress());
        assertEquals(0, m.oneStarProgress.getProgress());

        m.showContentButton.performClick();
        Intent player = started(m);
        // Content 1 sends player type 1 and opens the web view player; content 2 in the next test
        // sends type 2 and opens JzPlayerActivity instead.
        assertEquals(WebViewPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8089/media/evening-raga.mp3", player.getStringExtra("contentUrl"));
        assertEquals("Evening Raga", player.getStringExtra("contentTitle"));
        assertEquals("1", player.getStringExtra("contentId"));
        assertEquals("1", player.getStringExtra("contentPlayerTypeId"));
    }

    @Test
    public void otherPlayerTypesOpenTheExoPlayer() throws Exception {
        OneContentMusicActivity m = loaded("2");
        m.showContentButton.performClick();
        Intent player = started(m);
        assertEquals(JzPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("2", player.getStringExtra("contentPlayerTypeId"));
    }

    @Test
    public void aFailedRequestHidesTheWheelAndSaysSo() throws Exception {
        // The server has no content 99, so its lookup throws IllegalArgumentException, which it
        // answers with a 404.
        OneContentMusicActivity m = music("99").get();
        waitFor(() -> ShadowToast.showedToast("Could not load. Please try again.") && gone(m.progressWheel));
        // After the failure the page keeps its placeholder, and back still closes the screen.
        assertTrue(page(m).contains("Loading…"));
        m.onBackPressed();
        assertTrue(m.isFinishing());
    }

    @Test
    public void leavingStopsTheMusicShowsALoadedInterstitialAndFinishes() throws Exception {
        OneContentMusicActivity m = loaded("1");
        m.onBackPressed();
        assertFalse(m.playbackController.getPlayWhenReady());
        assertTrue(m.adMobInterstitial.shown);
        assertTrue(m.isFinishing());

        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // The ad fields live on the application object, so a change only affects screens opened
        // after it. With status 0 there is no interstitial, yet the back menu item still stops
        // playback and finishes.
        app.interstitialAdStatus = "0";
        OneContentMusicActivity off = loaded("1");
        off.onOptionsItemSelected(new RoboMenuItem(R.id.action_back));
        assertFalse(off.playbackController.getPlayWhenReady());
        assertFalse(off.adMobInterstitial.shown);
        assertTrue(off.isFinishing());

        app.interstitialAdStatus = "1";
        // With the status on again and this unit id, it is the Facebook interstitial that gets
        // shown.
        app.interstitialAdUnitId = "fb-placement";
        OneContentMusicActivity facebook = loaded("1");
        facebook.onOptionsItemSelected(new RoboMenuItem(R.id.action_back));
        assertTrue(facebook.facebookInterstitial.shown);
        assertTrue(facebook.isFinishing());
    }
}
