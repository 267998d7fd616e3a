/*
 * Google Mobile Ads listener for the music screen's banner: opening the ad, not clicking it,
 * triggers requestMusicPlay tagged "bannerAd", and every other event is a no-op.
 */
package app.callbacks;

import com.alledex.ttmaxtv.activities.MainActivity;
import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.alledex.ttmaxtv.utils.AppController;

import com.google.android.gms.ads.AdListener;

public class MusicBannerAdLoader extends AdListener {

    public final OneContentMusicActivity musicActivity;

    @Override
    public void onAdOpened() {
        // Exact, case-sensitive match: any status other than the literal "Not Login" counts as
        // logged in and passes the user id and email on.
        if(!MainActivity.loginStatus.equals("Not Login")) {
            String userLoginStatus = MainActivity.loginStatus;
            String userId = ((AppController) musicActivity.getApplication()).userId;
            String userEmail = ((AppController) musicActivity.getApplication()).userEmail;
            musicActivity.requestMusicPlay(userLoginStatus, userId, "bannerAd", userEmail);
        }
    }

    public MusicBannerAdLoader(OneContentMusicActivity musicActivity) {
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
    public void onAdClicked() {}
}
