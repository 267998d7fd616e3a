/*
 * Robolectric tests of behaviour the music and video content screens share. Each test runs against
 * both screens through screen(), which opens either one for a content id. They cover the banner
 * ad: its size setting, the global and per-user switches that hide it, its lifecycle, the Facebook
 * banner for other ids, and the close button that opens the upgrade screen. They also cover the
 * show fab's web view and the comment, bookmark and review-list buttons while logged out.
 * Application fields and MainActivity's login status are written directly, so the tests reset the
 * login status to "Not Login" where later steps rely on it.
 */
package com.alledex.ttmaxtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alledex.ttmaxtv.activities.AccountUpgrade;
import com.alledex.ttmaxtv.activities.LoginActivity;
import com.alledex.ttmaxtv.activities.MainActivity;
import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.alledex.ttmaxtv.activities.OneContentVideoActivity;
import com.alledex.ttmaxtv.activities.ShowComment;
import com.alledex.ttmaxtv.activities.ShowWebViewContentActivity;
import com.alledex.ttmaxtv.utils.AppController;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the music and video screens share, checked on both. */
public class ContentScreensTest extends ServerTestBase {

    /**
     * The same application object the screens read their ad settings from, so writes here change
     * what the next opened screen shows.
     */
    final AppController app = (AppController) RuntimeEnvironment.getApplication();

    static ActivityController<? extends Activity> screen(boolean music, String contentId) {
        return music ? MusicScreenTest.music(contentId) : VideoScreenTest.video(contentId);
    }

    static View banner(Activity screen) {
        // Callers cast this first child to the ad class of the network they expect.
        return ((RelativeLayout) screen.findViewById(R.id.adMobBannerView)).getChildAt(0);
    }

    static boolean adShown(Activity screen) {
        return screen.findViewById(R.id.cv_ad).getVisibility() == View.VISIBLE;
    }

    /** Banner ads off, then a logged-in user on a plan without ads: no banner; the user stays logged in. */
    void assertHiddenUnderTheAdSwitches(boolean music) {
        // Both aliases are set so the check holds whichever name a screen reads. "0" turns banners
        // off for all users.
        app.bannerAdStatus = app.bannerAdEnabled = "0";
        assertFalse(adShown(screen(music, "1").get()));
        app.bannerAdStatus = app.bannerAdEnabled = "1";
        // Logged in as user 1 with the user's own status "1", the ad stays hidden even though the
        // global switch is back on.
        MainActivity.loginStatus = MainActivity.loginUserId = "1";
        app.userBannerAdStatus = app.userSubscription = "1";
        assertFalse(adShown(screen(music, "1").get()));
    }

    @Test
    public void adMobBannerTakesItsSizeShowsUnderItsStatusAndFollowsTheScreen() {
        // The two arrays pair by index. For example, index 2 writes "MEDIUM_RECTANGLE" and expects
        // AdSize.MEDIUM_RECTANGLE. assertSame also uses the name as its failure message.
        String[] names = {"BANNER", "LARGE_BANNER", "MEDIUM_RECTANGLE", "FULL_BANNER", "LEADERBOARD", "SMART_BANNER"};
        AdSize[] sizes = {AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE, AdSize.FULL_BANNER, AdSize.LEADERBOARD, AdSize.SMART_BANNER};
        for (boolean music : new boolean[]{true, false}) {
            for (int i = 0; i < names.length; i++) {
                app.bannerAdSize = names[i];
                Activity screen = screen(music, "1").get();
                assertSame(names[i], sizes[i], ((AdView) banner(screen)).getAdSize());
                assertTrue(adShown(screen));
            }
            assertHiddenUnderTheAdSwitches(music);
            // Still logged in as user 1, but the user's status "0" lets the banner show again.
            app.userBannerAdStatus = app.userSubscription = "0";
            ActivityController<? extends Activity> controller = screen(music, "1");
            assertTrue(adShown(controller.get()));
            // Restores the logged-out status before the lifecycle checks and the next loop
            // iteration.
            MainActivity.loginStatus = MainActivity.loginUserId = "Not Login";

            AdView adView = (AdView) banner(controller.get());
            // The screen must pass its own pause, resume and destroy on to the banner.
            controller.pause();
            assertTrue(adView.paused);
            controller.resume();
            assertFalse(adView.paused);
            controller.pause().stop().destroy();
            assertTrue(adView.destroyed);
        }
    }

    @Test
    public void otherBannerIdsShowAFacebookBanner() {
        app.bannerAdUnitId = app.bannerAdId = "fb-placement";
        for (boolean music : new boolean[]{true, false}) {
            ActivityController<? extends Activity> controller = screen(music, "1");
            com.facebook.ads.AdView adView = (com.facebook.ads.AdView) banner(controller.get());
            assertTrue(adShown(controller.get()));
            // Under a Facebook banner, the AdMob banner field stays null. The two screens give
            // that field different names.
            assertNull(music ? ((OneContentMusicActivity) controller.get()).adMobBanner : ((OneContentVideoActivity) controller.get()).mAdView);
            controller.pause().stop().destroy();
            assertTrue(adView.destroyed);
            // The hide rules are rechecked while the Facebook id is still set. The id is not reset
            // inside the loop.
            assertHiddenUnderTheAdSwitches(music);
            MainActivity.loginStatus = MainActivity.loginUserId = "Not Login";
        }
    }

    @Test
    public void theAdCloseButtonOpensTheUpgrade() {
        for (boolean music : new boolean[]{true, false}) {
            Activity screen = screen(music, "1").get();
            // The close button on the ad card must start the account upgrade activity, checked
            // through the last started intent.
            screen.findViewById(R.id.btn_ad_close).performClick();
            assertEquals(AccountUpgrade.class.getName(), started(screen).getComponent().getClassName());
        }
    }

    @Test
    public void theShowFabOpensTheContentInAWebView() throws Exception {
        // Content 3 is a video whose details say landscape, so the intent carries that orientation
        // and the opened web view locks to landscape.
        OneContentVideoActivity v = VideoScreenTest.loaded("3");
        v.showVideoFab.performClick();
        Intent intent = started(v);
        assertEquals("River Journey", intent.getStringExtra("contentTitle"));
        assertEquals("landscape", intent.getStringExtra("contentOrientation"));
        ShowWebViewContentActivity shown = open(ShowWebViewContentActivity.class, intent).get();
        assertEquals("http://127.0.0.1:8089/media/river-journey/index.m3u8", shadowOf(shown.webView).getLastLoadedUrl());
        assertEquals("River Journey", shown.getTitle());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, shown.getRequestedOrientation());

        // The music screen's fab passes its content URL in the same extra; only that extra is
        // checked.
        OneContentMusicActivity m = MusicScreenTest.loaded("1");
        m.showMusicFab.performClick();
        assertEquals("http://127.0.0.1:8089/media/evening-raga.mp3", started(m).getStringExtra("contentUrl"));
    }

    @Test
    public void loggedOutCommentAndBookmarkAskForLoginAndCommentsOpenTheList() throws Exception {
        for (boolean music : new boolean[]{true, false}) {
            Activity screen = screen(music, "1").get();
            // Waits for the details answer so the title is set before the buttons that send it are
            // tapped.
            waitFor(() -> (music ? ((OneContentMusicActivity) screen).contentTitle : ((OneContentVideoActivity) screen).contentTitle) != null);
            for (int fab : new int[]{R.id.fab_add_comment, R.id.fab_bookmark}) {
                // Logged out, each fab shows a snackbar whose action opens login. The snackbar is
                // then removed so that the next fab's snackbar is the one found.
                screen.findViewById(fab).performClick();
                ViewGroup coordinator = screen.findViewById(music ? R.id.coordinatorLayoutOneContentMusic : R.id.coordinatorLayoutOneContentVideo);
                waitFor(() -> coordinator.findViewById(com.google.android.material.R.id.snackbar_action) != null);
                coordinator.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
                assertEquals(LoginActivity.class.getName(), started(screen).getComponent().getClassName());
                coordinator.removeView((View) coordinator.findViewById(com.google.android.material.R.id.snackbar_action).getParent().getParent());
            }
            for (int button : new int[]{R.id.fab_show_comment, R.id.btn_arrow_rating}) {
                // The show-comment fab and the rating arrow both open the review list for content
                // 1, carrying its title.
                screen.findViewById(button).performClick();
                Intent comments = started(screen);
                assertEquals(ShowComment.class.getName(), comments.getComponent().getClassName());
                assertEquals("1", comments.getStringExtra("contentId"));
                assertEquals("Evening Raga", comments.getStringExtra("contentTitle"));
            }
        }
    }
}
