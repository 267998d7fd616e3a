package com.alledex.ttmaxtv.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.alledex.ttmaxtv.R;
import com.alledex.ttmaxtv.activities.MainActivity;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The application: one Volley queue for every request, the ad and coin settings, and the
 * logged-in user's fields.
 */
public class AppController extends Application {

    private static AppController instance;
    private RequestQueue requestQueue;

    // Settings from res/values/settings.xml; the screens read some of them under two names.
    public String adMobAppId, adAppId;
    public String bannerAdUnitId, bannerAdId;
    public String bannerAdStatus, bannerAdEnabled;
    public String bannerAdSize;
    public String interstitialAdUnitId;
    public String interstitialAdStatus;
    public String coinRate;
    public String minimumCoin;

    // The logged-in user, set at login.
    public String userId, userName, userEmail, userToken, userCoin;
    public String userBannerAdStatus, userSubscription;
    public String userInterstitialAdStatus;

    // What the music screen's play report sends.
    public String playContentId, playToken;

    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/custom.ttf").build());
        adMobAppId = adAppId = getString(R.string.ad_app_id);
        bannerAdUnitId = bannerAdId = getString(R.string.banner_ad_unit_id);
        bannerAdStatus = bannerAdEnabled = getString(R.string.banner_ad_status);
        bannerAdSize = getString(R.string.banner_ad_size);
        interstitialAdUnitId = getString(R.string.interstitial_ad_unit_id);
        interstitialAdStatus = getString(R.string.interstitial_ad_status);
        coinRate = getString(R.string.coin_rate);
        minimumCoin = getString(R.string.minimum_coin);
        // a saved login
        setUser(getSharedPreferences("USER_LOGIN", Context.MODE_PRIVATE));
    }

    /**
     * Takes the user from the USER_LOGIN preferences that LoginActivity saves; without a saved
     * user, "Not Login".
     */
    public void setUser(SharedPreferences login) {
        userId = login.getString("user_id", null);
        MainActivity.loginStatus = MainActivity.loginUserId = userId == null ? "Not Login" : userId;
        userName = login.getString("user_name", null);
        userEmail = login.getString("user_email", null);
        userToken = playToken = login.getString("user_token", null);
        userBannerAdStatus = userSubscription = login.getString("banner_ad_status", null);
        userInterstitialAdStatus = login.getString("interstitial_ad_status", null);
    }

    public <T> void addToRequestQueue(Request<T> request) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }
}
