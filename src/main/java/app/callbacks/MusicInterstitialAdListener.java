/*
 * Logs each interstitial event from the com.facebook.ads SDK under the tag given at construction,
 * and when a logged-in user clicks, asks the music screen to request play tagged "interstitialAd".
 * Display, dismiss and load-failure messages go to the error log level, load and impression
 * messages to debug.
 */
package app.callbacks;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.alledex.ttmaxtv.activities.MainActivity;
import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.alledex.ttmaxtv.utils.AppController;

public class MusicInterstitialAdListener implements InterstitialAdListener {
    public final OneContentMusicActivity musicActivity;
    /**
     * Supplied by the caller so these lines share the owning screen's log tag.
     */
    public final String logTag;

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(logTag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(logTag, "Interstitial ad dismissed.");

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");

    }

    @Override
    public void onAdClicked(Ad ad) {
        // A guest with status "Not Login" gets no play request.
        if(!MainActivity.loginStatus.equals("Not Login")) {
            String userLoginStatus = MainActivity.loginStatus;
            String userName = ((AppController) musicActivity.getApplication()).userName;
            String userToken = ((AppController) musicActivity.getApplication()).userToken;

            // User name and token fill the two slots that the banner listeners fill with user id
            // and email.
            musicActivity.requestMusicPlay(userLoginStatus, userName, "interstitialAd", userToken);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(logTag, "Interstitial ad impression logged!");
    }

    public MusicInterstitialAdListener(OneContentMusicActivity musicActivity, String TAG) {
        this.musicActivity = musicActivity;
        this.logTag = TAG;
    }
}
