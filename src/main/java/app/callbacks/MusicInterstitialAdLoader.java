/*
 * Google Mobile Ads listener for the music screen's interstitial: only a click does anything. When
 * the user is logged in, it asks the screen to request play tagged "interstitialAd" with the
 * stored user name and token.
 */
package app.callbacks;

import com.alledex.ttmaxtv.activities.MainActivity;
import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.alledex.ttmaxtv.utils.AppController;

import com.google.android.gms.ads.AdListener;

public class MusicInterstitialAdLoader extends AdListener {
    public final OneContentMusicActivity musicActivity;

    @Override
    public void onAdClicked() {
        // Any status except the exact string "Not Login" counts as logged in; a guest's click
        // sends nothing.
        if(!MainActivity.loginStatus.equals("Not Login")) {
            String userLoginStatus = MainActivity.loginStatus;
            String userName = ((AppController) musicActivity.getApplication()).userName;
            String userToken = ((AppController) musicActivity.getApplication()).userToken;
            musicActivity.requestMusicPlay(userLoginStatus, userName, "interstitialAd", userToken);
        }
    }

    public MusicInterstitialAdLoader(OneContentMusicActivity musicActivity) {
        this.musicActivity = musicActivity;
    }

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdFailedToLoad(int i) {}

    @Override
    public void onAdLeftApplication() {}

    @Override
    public void onAdLoaded() {}

    @Override
    public void onAdOpened() {}
}
