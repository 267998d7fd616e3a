/*
 * Extends the HLS player with an interstitial ad that is loaded at creation and shown, when
 * allowed, as the user backs out. An ad unit id starting with 'c' selects Google Mobile Ads, and
 * any other id goes to the Facebook ad SDK. postContentRequest sends a coin update with values
 * supplied by the caller and its own toast listener.
 */
package com.alledex.ttmaxtv.activities;

import android.os.Bundle;

import com.alledex.ttmaxtv.utils.AppController;
import com.android.volley.Request;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import app.ApiUrls;
import app.callbacks.HlsCoinUpdateRequest;
import app.callbacks.HlsErrorToastListener;
import app.callbacks.PlayerInterstitialAdListener;
import app.callbacks.PlayerInterstitialAdLoader;
import app.callbacks.PlayerToastListener2;

/**
 * The HLS player with an interstitial, set up as the music screen does and shown on leaving.
 */
public class JzPlayerActivity extends HLSExoPlayerActivity {

    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    public InterstitialAd facebookInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController appController = (AppController) getApplication();
        // charAt(0) needs a non-empty id; an empty one throws StringIndexOutOfBoundsException
        // before any ad is set up.
        if (appController.interstitialAdUnitId.charAt(0) == 'c') {
            MobileAds.initialize(this, appController.adMobAppId);
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(appController.interstitialAdUnitId);
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
            adMobInterstitial.setAdListener(new PlayerInterstitialAdLoader(this));
        } else {
            facebookInterstitial = new InterstitialAd(this, appController.interstitialAdUnitId);
            facebookInterstitial.setAdListener(new PlayerInterstitialAdListener(this, ""));
            facebookInterstitial.loadAd();
        }
    }

    /** A loaded interstitial shows under the music screen's gating; the screen always finishes. */
    @Override
    public void onBackPressed() {
        AppController appController = (AppController) getApplication();
        // The ad shows only when interstitials are on ("1") and the user is either logged out or
        // has a per-user status of "0"; for example, a logged-in user with status "1" sees no ad.
        if (appController.interstitialAdStatus.equals("1") && (MainActivity.loginUserId.equals("Not Login") || appController.userInterstitialAdStatus.equals("0"))) {
            // Only the network chosen in onCreate has a non-null object, so at most one branch can
            // run; an ad still loading is skipped, not waited for.
            if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
            }
        }
        // finish runs right after show, so the screen closes whether or not an ad appeared.
        finish();
    }

    public void postContentRequest(String userId, String userCoin, String updateCoinType, String expirationTime) {
        AppController.getInstance().addToRequestQueue(new HlsCoinUpdateRequest(this, Request.Method.POST, ApiUrls.coinUpdateUrl + "?api_key=" + "YOUR_API_KEY", new PlayerToastListener2(this), new HlsErrorToastListener(this), userId, userCoin, updateCoinType, expirationTime));
    }
}
