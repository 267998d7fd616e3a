/*
 * Google Mobile Ads listener for the Jz player's interstitial: only a click does anything. When
 * the user is logged in, it asks the screen to post a content request tagged "interstitialAd" with
 * the stored user name and token.
 */
package app.callbacks;

import com.alledex.ttmaxtv.activities.JzPlayerActivity;
import com.alledex.ttmaxtv.activities.MainActivity;
import com.alledex.ttmaxtv.utils.AppController;

import com.google.android.gms.ads.AdListener;

public class PlayerInterstitialAdLoader extends AdListener {
    public final JzPlayerActivity jzActivity;

    @Override
    public void onAdClicked() {
        // Any status except the exact string "Not Login" counts as logged in; a guest's click
        // sends nothing.
        if(!MainActivity.loginStatus.equals("Not Login")) {
            String userLoginStatus = MainActivity.loginStatus;
            String userName = ((AppController) jzActivity.getApplication()).userName;
            String userToken = ((AppController) jzActivity.getApplication()).userToken;
            jzActivity.postContentRequest(userLoginStatus, userName, "interstitialAd", userToken);
        }
    }

    public PlayerInterstitialAdLoader(JzPlayerActivity jzPlayerActivity) {
        this.jzActivity = jzPlayerActivity;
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
