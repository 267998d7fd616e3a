/*
 * Displays one video item. onCreate binds the layout and installs an AdMob or Facebook banner
 * according to the application's banner settings. It then queues Volley requests for the item's
 * details, a content post, the user's bookmark state when logged in, and the item's ratings. Each
 * request's response and error go to callback objects built with this activity, so the public
 * fields act as state shared between this screen and those callbacks. Click handlers read those
 * fields at tap time to start comment, login, upgrade and video screens. The two player openers
 * and the static coin update are not called within this class, and the lifecycle methods pause,
 * resume and destroy whichever banner exists.
 */
package com.alledex.ttmaxtv.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.MobileAds;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.streaming.app.ApiUrls;
import com.streaming.app.callbacks.BookmarkErrorListener;
import com.streaming.app.callbacks.BookmarkResponse;
import com.streaming.app.callbacks.ContentDetailsErrorListener;
import com.streaming.app.callbacks.ContentDetailsResponseListener;
import com.streaming.app.callbacks.ContentPostErrorListener;
import com.streaming.app.callbacks.ContentPostRequest;
import com.streaming.app.callbacks.ContentPostResponseListener;
import com.streaming.app.callbacks.ContentRatingErrorListener;
import com.streaming.app.callbacks.ContentRatingResponseListener;
import app.callbacks.VideoBannerAdListener;
import app.callbacks.VideoBannerAdLoader;
import app.callbacks.VideoCoinUpdateRequest;
import app.callbacks.VideoToastListener;
import app.callbacks.VideoVolleyErrorToastListener;
import com.alledex.ttmaxtv.R;
import com.alledex.ttmaxtv.utils.AppController;

import net.i2p.android.ext.floatingactionbutton.FloatingActionsMenu;

public class OneContentVideoActivity extends AppCompatActivity {


    /**
     * Created only in the AdMob branch of onCreate; it stays null when the Facebook banner is
     * used, which is why onPause, onResume and onDestroy check it before use.
     */
    public com.google.android.gms.ads.AdView mAdView;

    public ImageButton btn_close_ad, btn_right_arrow;
    public CardView cv_ad_one_content;
    /**
     * contentId comes from the launch extras; the other values here are not assigned within this
     * class, so the click handlers pass whatever they hold at tap time, null until something else
     * sets them.
     */
    public String contentId, contentUrl, contentImageUrl, contentTypeId, contentTitle, contentPlayerTypeId;
    public CoordinatorLayout coordinatorLayout;
    public FloatingActionsMenu floatingActionsMenu;
    public net.i2p.android.ext.floatingactionbutton.FloatingActionButton fabCommentAdd, fabCommentShow, fabBookmark;
    public String contentDescription;
    /**
     * userMobile is read from the USER_LOGIN preferences, and a non-null value is the login test
     * used by the comment and bookmark buttons; userId is copied from AppController.
     */
    public String userId, userMobile;
    public RatingBar ratingBar;
    public Animation animation;

    /**
     * One bar per star level, from five down to one, bound in onCreate; this class sets no values
     * on them.
     */
    public ProgressBar progressBar5, progressBar4, progressBar3, progressBar2, progressBar1;

    /**
     * Facebook banner, created only when the banner id does not start with 'c'; otherwise it stays
     * null and onDestroy skips it.
     */
    public AdView fbBannerAd;

    public String contentTitleId;
    public FloatingActionButton showVideoFab;
    public String contentOrientation;
    public String contentDuration;
    public String contentStatus;
    public String contentType;
    public String contentCategory;
    public String contentPrice;
    public String contentThumbnail;
    public String contentDate;
    public String contentAuthor;
    public String contentSubtitle;
    public String contentRating;
    public String contentLikes;
    public ProgressWheel progressWheel;
    /**
     * Holds the activity itself so anonymous click listeners, where this means the listener, can
     * still build intents.
     */
    public Context context = this;
    public WebView webView;
    public Button mShowContentButton;
    /**
     * Set only when the intent carries a contentId extra; otherwise it is still null when the
     * show-content button's text is set from it.
     */
    public String mLoadingText;

    /**
     * Sends a coin update as a POST through VideoCoinUpdateRequest carrying the four values,
     * reporting through toast listeners bound to the given activity. With a 10000 ms timeout, two
     * retries and Volley's default backoff multiplier of 1, each retry doubles the timeout: 10000,
     * then 20000, then 40000 ms, for up to three attempts.
     */
    public static void postContentRequest(OneContentVideoActivity oneContentVideoActivity, String user_id, String date, String coin_type, String coin) {
        VideoToastListener stringListener = new VideoToastListener(oneContentVideoActivity);
        VideoVolleyErrorToastListener errorListener = new VideoVolleyErrorToastListener(oneContentVideoActivity);

        String final_url = ApiUrls.coinUpdateUrl + "?api_key=" + "YOUR_API_KEY";
        VideoCoinUpdateRequest updateRequest = new VideoCoinUpdateRequest(oneContentVideoActivity, Request.Method.POST, final_url, stringListener, errorListener, user_id, date, coin_type, coin);
        int socketTimeout = 10000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        updateRequest.setRetryPolicy(policy);
        // The shared AppController queue runs the request asynchronously, so this method returns
        // before any response or error arrives.
        AppController.getInstance().addToRequestQueue(updateRequest);
    }

    /**
     * The form the ad callbacks call on this screen: forwards its four values, in order, to the
     * static form.
     */
    public void postContentRequest(String user_id, String date, String coin_type, String coin) {
        postContentRequest(this, user_id, date, coin_type, coin);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before every findViewById below, or those lookups return null.
        setContentView(R.layout.activity_one_content_video);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayoutOneContentVideo);
        cv_ad_one_content = (CardView) findViewById(R.id.cv_ad);

        ratingBar = (RatingBar) findViewById(R.id.ratingBarAverage);
        progressBar5 = (ProgressBar) findViewById(R.id.progressBarFiveStar);
        progressBar4 = (ProgressBar) findViewById(R.id.progressBarFourStar);
        progressBar3 = (ProgressBar) findViewById(R.id.progressBarThreeStar);
        progressBar2 = (ProgressBar) findViewById(R.id.progressBarTwoStar);
        progressBar1 = (ProgressBar) findViewById(R.id.progressBarOneStar);

        btn_close_ad = (ImageButton) findViewById(R.id.btn_ad_close);

        // Tapping the ad card's close button starts AccountUpgrade; the card's visibility is not
        // changed here.
        btn_close_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent openAccountUpgrade = new Intent(OneContentVideoActivity.this, AccountUpgrade.class);
                startActivity(openAccountUpgrade);
            }
        });


        // The first character of the configured banner id chooses the network: 'c' takes the AdMob
        // branch, anything else the Facebook branch. bannerAdId must be non-empty, since charAt(0)
        // throws on an empty string. The same test is repeated in onPause and onResume.
        if (((AppController) getApplication()).bannerAdId.charAt(0) == 'c') { // ADMOB

            MobileAds.initialize(this, ((AppController) getApplication()).adAppId);

            View adMobBannerView = findViewById(R.id.adMobBannerView);
            mAdView = new com.google.android.gms.ads.AdView(this);

            // The size string is matched exactly, case included, so a value such as lowercase
            // banner falls through to SMART_BANNER in the final else.
            if (((AppController) getApplication()).bannerAdSize.equals("BANNER")) {

                mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

            } else if (((AppController) getApplication()).bannerAdSize.equals("LARGE_BANNER")) {

                mAdView.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);

            } else if (((AppController) getApplication()).bannerAdSize.equals("MEDIUM_RECTANGLE")) {

                mAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);

            } else if (((AppController) getApplication()).bannerAdSize.equals("FULL_BANNER")) {

                mAdView.setAdSize(com.google.android.gms.ads.AdSize.FULL_BANNER);

            } else if (((AppController) getApplication()).bannerAdSize.equals("LEADERBOARD")) {

                mAdView.setAdSize(com.google.android.gms.ads.AdSize.LEADERBOARD);

            } else {
                // "SMART_BANNER" and any other value
                mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);

            }

            // Ad unit id and size are both set before the view is added and before any loadAd
            // call, as AdMob requires both before loading.
            mAdView.setAdUnitId(((AppController) getApplication()).bannerAdId);

            ((RelativeLayout) adMobBannerView).addView(mAdView);

            // An ad is requested only when bannerAdEnabled is exactly "1" and the user is either
            // not logged in or has userSubscription "0"; in every other case the card and banner
            // keep their layout visibility and nothing loads.
            if (((AppController) getApplication()).bannerAdEnabled.equals("1")) {

                // For example, a logged-in user whose userSubscription is "1" reaches neither
                // loadAd call and sees no banner.
                if (MainActivity.loginStatus.equals("Not Login")) {

                    cv_ad_one_content.setVisibility(View.VISIBLE);
                    adMobBannerView.setVisibility(View.VISIBLE);

                    AdRequest.Builder adBuilder = new AdRequest.Builder();
                    AdRequest adRequest = adBuilder.build();
                    mAdView.loadAd(adRequest);

                } else {
                    if (((AppController) getApplication()).userSubscription.equals("0")) {

                        cv_ad_one_content.setVisibility(View.VISIBLE);
                        adMobBannerView.setVisibility(View.VISIBLE);

                        AdRequest.Builder adBuilder = new AdRequest.Builder();
                        AdRequest adRequest = adBuilder.build();
                        mAdView.loadAd(adRequest);

                    }
                }

            }
            // The listener is attached whether or not an ad was requested; VideoBannerAdLoader
            // receives this activity.
            mAdView.setAdListener(new VideoBannerAdLoader(this));
        }  // FACEBOOK
        else {
            // The Facebook branch loads a 50dp-high banner under the same bannerAdEnabled, login
            // state and subscription test as the AdMob branch.
            View adMobBannerView = findViewById(R.id.adMobBannerView);
            // bannerAdSize plays no part in this branch; the banner height is fixed at
            // construction.
            fbBannerAd = new AdView(this, ((AppController) getApplication()).bannerAdId, AdSize.BANNER_HEIGHT_50);
            ((RelativeLayout) adMobBannerView).addView(fbBannerAd);
            fbBannerAd.setAdListener(new VideoBannerAdListener(this));
            if (((AppController) getApplication()).bannerAdEnabled.equals("1") && (MainActivity.loginStatus.equals("Not Login") || ((AppController) getApplication()).userSubscription.equals("0"))) {
                cv_ad_one_content.setVisibility(View.VISIBLE);
                adMobBannerView.setVisibility(View.VISIBLE);
                fbBannerAd.loadAd();
            }
        }
        progressWheel = (ProgressWheel) findViewById(R.id.one_item_progress_wheel);
        // A stored mobile number is taken as the sign of a logged-in user; null means logged out,
        // which selects the comment and bookmark branches below.
        SharedPreferences getUserLogin = getSharedPreferences("USER_LOGIN", Context.MODE_PRIVATE);
        userMobile = getUserLogin.getString("mobile", null);
        Log.d("Log", "Working in Normal Mode, RTL Mode is Disabled");
        // getExtras returns null when the intent has no extras, hence the check; without a
        // contentId key no details request is sent and mLoadingText stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("contentId")) {
                contentId = bundle.getString("contentId");
                mLoadingText = getString(R.string.txt_loading);
                progressWheel.setVisibility(View.VISIBLE);
                ContentDetailsResponseListener volleyResponseListener = new ContentDetailsResponseListener(this);
                ContentDetailsErrorListener volleyErrorListener = new ContentDetailsErrorListener(this);
                // The id goes into the path followed by a slash before the query, so an id of 42
                // yields contentDetailsUrl followed by 42/?api_key= and the key.
                String final_url = ApiUrls.contentDetailsUrl + contentId + "/?api_key=" + "YOUR_API_KEY";
                Request<?> stringRequest = new JsonArrayRequest(Request.Method.GET, final_url, null, volleyResponseListener, volleyErrorListener);
                // With two retries and backoff multiplier 1, the attempts time out after 25000,
                // then 50000, then 100000 ms.
                int socketTimeout = 25000;//25 seconds
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                stringRequest.setRetryPolicy(policy);
                AppController.getInstance().addToRequestQueue(stringRequest);

            }
        }

        // The rating arrow opens the same ShowComment screen as fabCommentShow, with the same two
        // extras.
        btn_right_arrow = (ImageButton) findViewById(R.id.btn_arrow_rating);

        btn_right_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getBaseContext(), ShowComment.class);
                i.putExtra("contentId", contentId);
                i.putExtra("contentTitle", contentTitle);
                startActivity(i);

            }
        });

        setTitle("");
        AppController appController = (AppController) getApplication();

        userId = appController.userId;

        webView = (WebView) findViewById(R.id.wv_one_content);

        // Placeholder page: the dir attribute and the CSS direction both take
        // ApiUrls.textDirection, the body font comes from the bundled custom.ttf asset, and the
        // body shows the loading string.
        String html1 = "<html dir='" + ApiUrls.textDirection + "'><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/custom.ttf\")}body{font-family: MyFont;color: #424242; text-align:justify; direction:" + ApiUrls.textDirection + "; line-height:23px;}</style></head><body>" + getString(R.string.txt_loading) + "</body></html>";
        webView.loadDataWithBaseURL(null, html1, "text/html; charset=UTF-8", "utf-8", null);

        ContentPostResponseListener volleyResponseListenerOne = new ContentPostResponseListener(this);
        ContentPostErrorListener volleyErrorListenerOne = new ContentPostErrorListener(this);

        String final_url1 = ApiUrls.contentPostUrl + "?api_key=" + "YOUR_API_KEY";
        // ContentPostRequest is given this activity and is sent whether or not a contentId extra
        // arrived; its 9000 ms timeout grows to 18000 and then 36000 ms on the two retries.
        Request<?> stringRequestOne = new ContentPostRequest(this, Request.Method.POST, final_url1, volleyResponseListenerOne, volleyErrorListenerOne);
        int socketTimeout1 = 9000;//9 seconds
        RetryPolicy policy1 = new DefaultRetryPolicy(socketTimeout1, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequestOne.setRetryPolicy(policy1);
        AppController.getInstance().addToRequestQueue(stringRequestOne);


        // Opens ShowWebViewContentActivity with title, URL and orientation read from the fields
        // when tapped, not captured when the listener is created.
        showVideoFab = (FloatingActionButton) findViewById(R.id.fabShowVideo);
        showVideoFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent showVideo = new Intent(context, ShowWebViewContentActivity.class);
                showVideo.putExtra("contentTitle", contentTitle);
                showVideo.putExtra("contentUrl", contentUrl);
                showVideo.putExtra("contentOrientation", contentOrientation);
                startActivity(showVideo);
            }
        });

        mShowContentButton = (Button) findViewById(R.id.btn_show_content);
        mShowContentButton.setText(mLoadingText);

        floatingActionsMenu = (FloatingActionsMenu) findViewById(R.id.floating_action_menu_one_video);
        fabCommentAdd = (net.i2p.android.ext.floatingactionbutton.FloatingActionButton) findViewById(R.id.fab_add_comment);
        fabCommentAdd.setImageResource(R.drawable.ic_rate_review_white_24dp);
        fabCommentShow = (net.i2p.android.ext.floatingactionbutton.FloatingActionButton) findViewById(R.id.fab_show_comment);
        fabCommentShow.setImageResource(R.drawable.ic_insert_comment_white_24dp);
        fabBookmark = (net.i2p.android.ext.floatingactionbutton.FloatingActionButton) findViewById(R.id.fab_bookmark);
        fabBookmark.setImageResource(R.drawable.ic_bookmark_border_white_24dp);
        // The fab_anim animation runs once on the whole menu during creation.
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_anim);
        floatingActionsMenu.startAnimation(animation);
        // The login test runs at tap time but uses userMobile as read in onCreate, so a login made
        // through the snackbar is not seen until this activity is created again.
        fabCommentAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userMobile != null) {
                    Intent i = new Intent(getBaseContext(), AddCommentActivity.class);
                    i.putExtra("contentId", contentId);
                    i.putExtra("contentTitle", contentTitle);
                    i.putExtra("userId", userId);
                    startActivity(i);
                } else {
                    // Logged-out users get a long snackbar whose yellow action opens
                    // LoginActivity; the bookmark button below builds the same snackbar.
                    Snackbar snackbar = Snackbar.make(coordinatorLayout, R.string.txt_please_login_first, Snackbar.LENGTH_LONG);
                    snackbar.setAction(R.string.txt_bookmark_login, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(OneContentVideoActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    snackbar.setActionTextColor(getResources().getColor(R.color.colorYellow));
                    snackbar.show();
                }

            }
        });


        fabCommentShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getBaseContext(), ShowComment.class);
                i.putExtra("contentId", contentId);
                i.putExtra("contentTitle", contentTitle);
                startActivity(i);
            }
        });

        // Logged-in users query the bookmark endpoint; otherwise the bookmark button asks to log in
        if (userMobile != null) {
            // The result goes to BookmarkResponse and BookmarkErrorListener, both given this
            // activity; within this class no click listener is set on fabBookmark in this branch.
            Request<?> bookmarkRequest = new StringRequest(Request.Method.GET,
                    ApiUrls.bookmarkUrl + "?user_id=" + userId + "&content_id=" + contentId + "&api_key=" + "YOUR_API_KEY",
                    new BookmarkResponse(this), new BookmarkErrorListener(this));
            int socketTimeout = 25000;//25 seconds
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            bookmarkRequest.setRetryPolicy(policy);
            AppController.getInstance().addToRequestQueue(bookmarkRequest);
        } else {
            // Only logged-out users get this listener, and it never sends a bookmark request.
            fabBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Snackbar snackbar = Snackbar.make(coordinatorLayout, R.string.txt_please_login_first, Snackbar.LENGTH_LONG);
                    snackbar.setAction(R.string.txt_bookmark_login, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(OneContentVideoActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }

                    });
                    snackbar.setActionTextColor(getResources().getColor(R.color.colorYellow));
                    snackbar.show();
                }
            });
        }

        // Shown again before the rating request; nothing in this class hides it.
        progressWheel.setVisibility(View.VISIBLE);

        ContentRatingResponseListener volleyResponseListenerThree = new ContentRatingResponseListener(this);
        ContentRatingErrorListener volleyErrorListenerThree = new ContentRatingErrorListener(this);

        // contentId is null here when the intent lacked the extra, and string concatenation then
        // writes the text null into the query.
        String final_url8 = ApiUrls.ratingUrl + "?content_id=" + contentId + "&api_key=" + "YOUR_API_KEY";
        Request<?> stringRequestThree = new JsonArrayRequest(Request.Method.GET, final_url8, null, volleyResponseListenerThree, volleyErrorListenerThree);
        // Same 25000 ms timeout and two retries as the details and bookmark requests.
        int socketTimeout8 = 25000;//25 seconds
        RetryPolicy policy8 = new DefaultRetryPolicy(socketTimeout8, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequestThree.setRetryPolicy(policy8);
        AppController.getInstance().addToRequestQueue(stringRequestThree);

    }

    @Override
    public void onPause() {
        // Only the AdMob view is paused; the Facebook banner gets no pause call here.
        if (((AppController) getApplication()).bannerAdId.charAt(0) == 'c') {
            if (mAdView != null) {
                mAdView.pause();
            }
        }

        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        // super.onResume runs before the ad resumes, the reverse of onPause, where the ad pauses
        // before super.
        super.onResume();
        // Resume the AdView.
        if (((AppController) getApplication()).bannerAdId.charAt(0) == 'c') {
            if (mAdView != null) {
                mAdView.resume();
            }
        }
    }

    /**
     * Starts WebViewPlayerActivity with its seven arguments as string extras keyed by the
     * parameter names; the arguments are passed as given, not taken from this activity's fields.
     */
    public void openWebViewPlayer(String userId, String contentId, String contentTitle, String contentImage, String contentUrl, String contentTypeId, String contentPlayerTypeId) {
        Intent showVideo = new Intent(context, WebViewPlayerActivity.class);
        showVideo.putExtra("userId", userId);
        showVideo.putExtra("contentId", contentId);
        showVideo.putExtra("contentTitle", contentTitle);
        showVideo.putExtra("contentImage", contentImage);
        showVideo.putExtra("contentUrl", contentUrl);
        showVideo.putExtra("contentTypeId", contentTypeId);
        showVideo.putExtra("contentPlayerTypeId", contentPlayerTypeId);
        startActivity(showVideo);
    }

    /**
     * Same seven extras as openWebViewPlayer, sent to JzPlayerActivity instead. Keep the two key
     * sets in step.
     */
    public void openExoPlayer(String userId, String contentId, String contentTitle, String contentImage, String contentUrl, String contentTypeId, String contentPlayerTypeId) {
        Intent intent = new Intent(context, JzPlayerActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("contentId", contentId);
        intent.putExtra("contentTitle", contentTitle);
        intent.putExtra("contentImage", contentImage);
        intent.putExtra("contentUrl", contentUrl);
        intent.putExtra("contentTypeId", contentTypeId);
        intent.putExtra("contentPlayerTypeId", contentPlayerTypeId);
        startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so views this activity inflates pick up its
        // configured fonts; this has to happen here, before onCreate inflates the layout.
        super.attachBaseContext(uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly instead of super, so back always closes this screen.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.common, menu);
        // Returning true makes the inflated common menu show.
        return true;
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (fbBannerAd != null) {
            // Each banner is checked separately: onCreate takes exactly one of the two ad
            // branches, so at most one of these views exists.
            fbBannerAd.destroy();
        }

        if (mAdView != null) {
            mAdView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only action_back is handled here, closing the screen like the back key; any other item
        // goes to super.
        if (item.getItemId() == R.id.action_back) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
