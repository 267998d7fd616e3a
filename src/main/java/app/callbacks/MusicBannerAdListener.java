/*
 * Receives banner events from the com.facebook.ads SDK for the music screen: a load error is shown
 * as a long toast, and a click asks the screen to request music play tagged "bannerAd" with the
 * stored user id and email. Load and impression events do nothing.
 */
package app.callbacks;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.alledex.ttmaxtv.activities.MainActivity;
import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.alledex.ttmaxtv.utils.AppController;

public class MusicBannerAdListener implements AdListener {

    public final OneContentMusicActivity musicActivity;

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(musicActivity.context, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // No login check is made here, unlike the interstitial listeners, so a guest's status is
        // passed through as it is.
        String userLoginStatus = MainActivity.loginStatus;
        String userId = ((AppController) musicActivity.getApplication()).userId;
        String userEmail = ((AppController) musicActivity.getApplication()).userEmail;

        musicActivity.requestMusicPlay(userLoginStatus, userId, "bannerAd", userEmail);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    public MusicBannerAdListener(OneContentMusicActivity musicActivity) {
        this.musicActivity = musicActivity;
    }
}
