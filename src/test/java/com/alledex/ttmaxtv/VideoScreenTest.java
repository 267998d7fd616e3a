/*
 * Drives the video content screen against the local API server. loaded waits until the content
 * URL, the post text, the rating and the hidden wheel are all in. The tests check the shown fields
 * and rating bars, which player the button opens, and the message on a failed request. PlayerTest
 * reuses video to get the intents this screen sends.
 */
package com.alledex.ttmaxtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alledex.ttmaxtv.activities.JzPlayerActivity;
import com.alledex.ttmaxtv.activities.OneContentVideoActivity;
import com.alledex.ttmaxtv.activities.WebViewPlayerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class VideoScreenTest extends ServerTestBase {

    static ActivityController<OneContentVideoActivity> video(String contentId) {
        return open(OneContentVideoActivity.class, new Intent(RuntimeEnvironment.getApplication(), OneContentVideoActivity.class).putExtra("contentId", contentId));
    }

    static String page(OneContentVideoActivity v) {
        // This reads the last HTML given to loadDataWithBaseURL, which holds a Loading placeholder
        // until the post text comes.
        return shadowOf(v.webView).getLastLoadDataWithBaseURL().data;
    }

    static OneContentVideoActivity loaded(String contentId) throws InterruptedException {
        OneContentVideoActivity v = video(contentId).get();
        waitFor(() -> v.contentUrl != null && !page(v).contains("Loading") && v.ratingBar.getRating() > 0 && gone(v.progressWheel));
        return v;
    }

    @Test
    public void showsTheContentItsPostAndRatingsAndOpensTheJzPlayer() throws Exception {
        OneContentVideoActivity v = loaded("3");
        assertEquals("River Journey", v.contentTitle);
        assertEquals("landscape", v.contentOrientation);
        assertTrue(page(v).contains("A boat trip down the river"));
        // one review of 3 stars
        assertEquals(3f, v.ratingBar.getRating(), 0.01f);
        // With one review the server gives star_3 as 100 * 1 / 1 = 100, every other star 0, and an
        // average of 3 / 1 = 3.
        assertEquals(100, v.progressBar3.getProgress());
        assertEquals(0, v.progressBar5.getProgress());

        v.mShowContentButton.performClick();
        Intent player = started(v);
        assertEquals(JzPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8089/media/river-journey/index.m3u8", player.getStringExtra("contentUrl"));
        assertEquals("http://127.0.0.1:8089/media/river-journey.png", player.getStringExtra("contentImage"));
        assertEquals("2", player.getStringExtra("contentTypeId"));
    }

    @Test
    public void playerTypeOneOpensTheWebViewPlayer() throws Exception {
        OneContentVideoActivity v = video("4").get();
        // Only the content URL is awaited before the click, not the post text or the ratings.
        waitFor(() -> v.contentUrl != null);
        v.mShowContentButton.performClick();
        assertEquals(WebViewPlayerActivity.class.getName(), started(v).getComponent().getClassName());
    }

    @Test
    public void aFailedRequestHidesTheWheelAndSaysSo() throws Exception {
        OneContentVideoActivity v = video("99").get();
        // Content 99 is not in the server's data, so the request gets a 404 and the page keeps its
        // placeholder.
        waitFor(() -> ShadowToast.showedToast("Could not load. Please try again.") && gone(v.progressWheel));
        assertTrue(page(v).contains("Loading…"));
    }
}
