/*
 * Receives banner events from the com.facebook.ads SDK for the video screen: a load error is shown
 * as a long toast, and a click asks the screen to post a content request tagged "bannerAd" with
 * the stored user id and email. Load and impression events do nothing.
 */
package app.callbacks;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.alledex.ttmaxtv.activities.MainActivity;
import com.alledex.ttmaxtv.activities.OneContentVideoActivity;
import com.alledex.ttmaxtv.utils.AppController;

public class VideoBannerAdListener implements AdListener {

    public final OneContentVideoActivity videoActivity;

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(videoActivity.context, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // No login check is made here, unlike the banner loader, so a guest's status is passed
        // through as it is.
        String userLoginStatus = MainActivity.loginStatus;
        String userId = ((AppController) videoActivity.getApplication()).userId;
        String userEmail = ((AppController) videoActivity.getApplication()).userEmail;
        videoActivity.postContentRequest(userLoginStatus, userId, "bannerAd", userEmail);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    public VideoBannerAdListener(OneContentVideoActivity videoActivity) {
        this.videoActivity = videoActivity;
    }
}
