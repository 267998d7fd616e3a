/*
 * Google Mobile Ads listener for the video screen's banner: opening the ad, not clicking it,
 * triggers postContentRequest tagged "bannerAd", and every other event is a no-op.
 */
package app.callbacks;

import com.alledex.ttmaxtv.activities.MainActivity;
import com.alledex.ttmaxtv.activities.OneContentVideoActivity;
import com.alledex.ttmaxtv.utils.AppController;

import com.google.android.gms.ads.AdListener;

public class VideoBannerAdLoader extends AdListener {

    public final OneContentVideoActivity videoActivity;

    @Override
    public void onAdOpened() {
        // Exact, case-sensitive match: any status other than the literal "Not Login" counts as
        // logged in and passes the user id and email on.
        if(!MainActivity.loginStatus.equals("Not Login")) {
            String userLoginStatus = MainActivity.loginStatus;
            String userId = ((AppController) videoActivity.getApplication()).userId;
            String userEmail = ((AppController) videoActivity.getApplication()).userEmail;
            videoActivity.postContentRequest(userLoginStatus, userId, "bannerAd", userEmail);
        }
    }

    public VideoBannerAdLoader(OneContentVideoActivity videoActivity) {
        this.videoActivity = videoActivity;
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
