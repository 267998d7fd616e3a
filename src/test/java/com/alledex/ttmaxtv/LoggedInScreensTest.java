/*
 * Robolectric tests run with the test user logged in before each test. They cover bookmark
 * toggling and its storage on the server, posting a review and seeing it in the list and the
 * rating, and the music screen's timed play report. Each step waits on a visible result or on
 * server state, because the requests finish off the test thread.
 */
package com.alledex.ttmaxtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import com.alledex.ttmaxtv.activities.AddCommentActivity;
import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.alledex.ttmaxtv.activities.OneContentVideoActivity;
import com.alledex.ttmaxtv.activities.ShowComment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.callbacks.BookmarkAddClickListener;
import app.callbacks.BookmarkRemoveClickListener;

public class LoggedInScreensTest extends ServerTestBase {

    @Before
    public void logIn() throws Exception {
        loginRana();
    }

    @Test
    public void bookmarksAreCheckedToggledAndStored() throws Exception {
        OneContentMusicActivity m = MusicScreenTest.music("2").get();
        // Content 2 starts bookmarked for this user, so the fab shows remove and carries the
        // remove listener.
        waitFor(() -> "Remove bookmark".equals(m.bookmarkFab.getTitle()));
        assertTrue(shadowOf(m.bookmarkFab).getOnClickListener() instanceof BookmarkRemoveClickListener);
        m.bookmarkFab.performClick();
        waitFor(() -> "Add bookmark".equals(m.bookmarkFab.getTitle()) && gone(m.progressWheel) && shadowOf(m.bookmarkFab).getOnClickListener() instanceof BookmarkAddClickListener);
        // A fresh video screen reads the server's stored state, which shows the removal was saved
        // and not only displayed.
        OneContentVideoActivity unmarked = VideoScreenTest.video("2").get();
        waitFor(() -> "Add bookmark".equals(unmarked.fabBookmark.getTitle()));

        m.bookmarkFab.performClick();
        waitFor(() -> "Remove bookmark".equals(m.bookmarkFab.getTitle()) && gone(m.progressWheel));
        OneContentVideoActivity marked = VideoScreenTest.video("2").get();
        waitFor(() -> "Remove bookmark".equals(marked.fabBookmark.getTitle()));

        // With the server stopped, the click fails, which shows the load-failure toast and hides
        // the wheel again.
        server.stop();
        m.bookmarkFab.performClick();
        waitFor(() -> ShadowToast.showedToast("Could not load. Please try again.") && gone(m.progressWheel));
    }

    @Test
    public void aReviewIsPostedListedAndCountedInTheRating() throws Exception {
        Intent intent = new Intent().putExtra("contentId", "2").putExtra("contentTitle", "Monsoon Song").putExtra("userId", "1");
        AddCommentActivity add = open(AddCommentActivity.class, intent).get();
        ((EditText) add.findViewById(R.id.et_review)).setText("Lovely rain.");
        Button submit = add.findViewById(R.id.btn_submit_review);
        // The first submit has no stars and is refused with a toast; after four stars are set, the
        // activity finishes.
        submit.performClick();
        waitForToast("Please give one to five stars");
        ((RatingBar) add.findViewById(R.id.rb_add_comment)).setRating(4);
        submit.performClick();
        waitFor(add::isFinishing);

        ShowComment comments = open(ShowComment.class, intent).get();
        waitFor(() -> comments.reviewList.getAdapter() != null);
        assertEquals("4★ Rana: Lovely rain.", comments.reviewList.getItemAtPosition(0));
        OneContentMusicActivity m = MusicScreenTest.music("2").get();
        waitFor(() -> m.averageRatingBar.getRating() > 0);
        // With one four-star review, the average is 4 and the four-star bar shows 100 percent of
        // the reviews.
        assertEquals(4f, m.averageRatingBar.getRating(), 0.01f);
        assertEquals(100, m.fourStarProgress.getProgress());
    }

    @Test
    public void thePlayIsReportedOnce30SecondsAfterOpeningUnlessLeftFirst() throws Exception {
        OneContentMusicActivity left = MusicScreenTest.loaded("1");
        // The first screen is left before 30 seconds pass, so only the second screen's play is
        // reported, counted once under "1 playMusic".
        left.onBackPressed();
        OneContentMusicActivity m = MusicScreenTest.loaded("1");
        // Advances the main looper's clock by 30 seconds instead of waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitForToast("playMusic counted: 1");
        // The sleep and idle wait let any second report arrive before the count is checked.
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(Integer.valueOf(1), server.plays.get("1 playMusic"));

        server.stop();
        // With the server down, calling the report directly produces a toast starting with "Error:
        // ".
        m.requestMusicPlay("1", "1", "playMusic", "token-rana");
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Error: "));
    }
}
