/*
 * Shows one music item. onCreate wires the views and sets up a banner and an interstitial from
 * either the Google Mobile Ads classes or the Facebook ads classes. It then sends Volley requests
 * through AppController's queue to load the content, post to the content endpoint and fetch
 * details, and it checks the bookmark for users with a stored mobile number. Each listener object
 * is built with this activity, so results arrive after onCreate returns and are handled by those
 * classes. For a logged-in user a Handler posts one play report 30 seconds after creation. Back
 * navigation, by key or menu item, pauses playback, cancels that report, may show the loaded
 * interstitial and then finishes, while the lifecycle methods pause, resume and destroy the
 * banners.
 */
package com.alledex.ttmaxtv.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.alledex.ttmaxtv.R;
import com.alledex.ttmaxtv.utils.AppController;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.ads.AdRequest;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import app.ApiUrls;
import app.callbacks.BookmarkCheckErrorListener;
import app.callbacks.BookmarkCheckResponseListener;
import app.callbacks.ContentDetailsResponseListener;
import app.callbacks.ContentLoadErrorListener;
import app.callbacks.ContentLoadResponseListener;
import app.callbacks.ContentPlayStatsRequest;
import app.callbacks.ContentPostErrorListener;
import app.callbacks.ContentPostRequest;
import app.callbacks.ContentPostResponseListener;
import app.callbacks.MusicHideLoadingListener;
import app.callbacks.MusicBannerAdLoader;
import app.callbacks.MusicBannerAdListener;
import app.callbacks.MusicInterstitialAdLoader;
import app.callbacks.MusicInterstitialAdListener;
import app.callbacks.MusicPlayErrorListener;
import app.callbacks.MusicToastListener;

import net.i2p.android.ext.floatingactionbutton.FloatingActionsMenu;

/**
 * Nearly every field is public, so classes handed this activity, such as the request and ad
 * listeners built in onCreate, can read and set them directly. Which ad library is used depends on
 * the first character of the unit ids held by AppController, so bannerAdUnitId and
 * interstitialAdUnitId must be non-empty wherever charAt(0) reads them, or a
 * StringIndexOutOfBoundsException is thrown.
 */
public class OneContentMusicActivity extends AppCompatActivity {

    public String contentId;
    public String loadingText;
    public ProgressWheel progressWheel;
    public String contentUrl;
    public String contentOrientation;
    public FloatingActionButton showMusicFab;
    public Button showContentButton;
    public String contentTitle;
    public WebView webView;
    public CoordinatorLayout coordinatorLayout;
    public CardView adCard;
    public net.i2p.android.ext.floatingactionbutton.FloatingActionButton addCommentFab;
    public net.i2p.android.ext.floatingactionbutton.FloatingActionButton showCommentFab;
    public net.i2p.android.ext.floatingactionbutton.FloatingActionButton bookmarkFab;
    public com.google.android.exoplayer2.upstream.DefaultDataSourceFactory dataSourceFactory;
    public RatingBar averageRatingBar;
    public ProgressBar oneStarProgress;
    public ProgressBar twoStarProgress;
    public ProgressBar threeStarProgress;
    public ProgressBar fourStarProgress;
    public ProgressBar fiveStarProgress;
    public ImageButton ratingArrowButton;
    public ImageButton adCloseButton;
    /**
     * Set by the field initializer when the activity object is constructed, so it already refers
     * to this activity when click handlers, the interstitial setup and the open methods use it.
     */
    public Context context = this;

    /**
     * Created only when MainActivity.loginUserId is not "Not Login", so it stays null for
     * logged-out users; every removeCallbacks call is guarded by that same test or by a null
     * check.
     */
    public Handler handler;
    public Runnable playMusicRunnable;
    public SimpleExoPlayer playbackController;

    public com.google.android.gms.ads.AdView adMobBanner;

    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    public AdView facebookBanner;
    public InterstitialAd facebookInterstitial;

    public FloatingActionsMenu floatingActionMenu;
    public Animation fabAnimation;


    public String currentUserId;
    public String pendingAlbum;
    public String pendingArtist;
    public String pendingCategory;
    public String pendingDuration;
    public String pendingGenre;
    public String pendingImage;
    public String pendingRating;
    public String pendingReview;
    public String pendingSubtitle;
    public String pendingTag;
    public String pendingType;
    public String pendingDescription;
    public String pendingLanguage;
    public String pendingYear;

    public String loginStatus;
    public String userEmail;
    public String userMobile;

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with CalligraphyContextWrapper before the superclass stores it,
        // so the rest of the activity works through the wrapped context.
        super.attachBaseContext(uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper.wrap(base));
    }

    @Override
    public void onBackPressed() {

        // Only a non-null controller that is set to play when ready is paused; an absent or idle
        // one is left alone.
        if (playbackController != null && playbackController.getPlayWhenReady()) {
            playbackController.setPlayWhenReady(false);
        }

        // Mirrors the login test in onCreate. For a logged-out user handler is null, so an
        // unguarded removeCallbacks would throw a NullPointerException. Cancelling drops a play
        // report that has not fired yet, so leaving within 30 seconds reports nothing.
        if (!MainActivity.loginUserId.equals("Not Login")) {
            handler.removeCallbacks(playMusicRunnable);
        }

        // The interstitial object exists only for the library chosen by the same first-character
        // test in onCreate, so both tests must agree. Showing needs three things: the ad has
        // loaded, interstitialAdStatus is "1", and the user is logged out or has
        // userInterstitialAdStatus "0". For example, a logged-in user with
        // userInterstitialAdStatus "1" never sees the ad, even once it has loaded.
        if (((AppController) this.getApplication()).interstitialAdUnitId.charAt(0) == 'c') {
            if (adMobInterstitial.isLoaded()) {
                if(((AppController) this.getApplication()).interstitialAdStatus.equals("1")){
                    if(MainActivity.loginUserId.equals("Not Login") || ((AppController) this.getApplication()).userInterstitialAdStatus.equals("0")){
                        adMobInterstitial.show();
                    }
                }
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        } else {
            if (facebookInterstitial.isAdLoaded()) {
                if(((AppController) this.getApplication()).interstitialAdStatus.equals("1")){
                    if(MainActivity.loginUserId.equals("Not Login") || ((AppController) this.getApplication()).userInterstitialAdStatus.equals("0")){
                        facebookInterstitial.show();
                    }
                }
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        }
        // Runs on every path, whether or not an ad was shown; super.onBackPressed is never called.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_content_music);

        // The layout is set just above, and it must be set before any findViewById here, which
        // would otherwise return null.
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        // The timer is armed only for a logged-in user, and it fires once, not repeatedly.
        if (!MainActivity.loginUserId.equals("Not Login")) {
            handler = new Handler();

            // Instantiate the Runnable separately
            playMusicRunnable = new Runnable() {
                public void run() {
                    // These values are read when the runnable fires, not when it is created, so
                    // the AppController values present 30 seconds later are the ones sent. This
                    // local contentId is AppController.playContentId and shadows the activity's
                    // own contentId field.
                    String userId = MainActivity.loginUserId;
                    String contentId = ((AppController) OneContentMusicActivity.this.getApplication()).playContentId;
                    String token = ((AppController) OneContentMusicActivity.this.getApplication()).playToken;
                    requestMusicPlay(OneContentMusicActivity.this, userId, contentId, "playMusic", token);
                }
            };
            // The play report runs once, 30000 ms (30 seconds) after creation. onBackPressed, the
            // back menu item and onDestroy remove it; onPause does not.
            handler.postDelayed(playMusicRunnable, 30000);
        }

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayoutOneContentMusic);

        adCard = (CardView) findViewById(R.id.cv_ad);

        averageRatingBar = (RatingBar) findViewById(R.id.ratingBarAverage);

        fiveStarProgress = (ProgressBar) findViewById(R.id.progressBarFiveStar);
        fourStarProgress = (ProgressBar) findViewById(R.id.progressBarFourStar);
        threeStarProgress = (ProgressBar) findViewById(R.id.progressBarThreeStar);
        twoStarProgress = (ProgressBar) findViewById(R.id.progressBarTwoStar);
        oneStarProgress = (ProgressBar) findViewById(R.id.progressBarOneStar);

        // Ad Close Button
        adCloseButton = (ImageButton) findViewById(R.id.btn_ad_close);
        // Tapping the close button does not hide the ad card; it opens AccountUpgrade.
        adCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OneContentMusicActivity.this, AccountUpgrade.class);
                startActivity(intent);
            }
        });

        // A first character of 'c' builds a Google banner sized from the bannerAdSize string, and
        // any other character builds a Facebook banner. Both branches add their banner to the view
        // with id adMobBannerView, which therefore has to be a RelativeLayout for the casts below
        // to succeed.
        if (((AppController) this.getApplication()).bannerAdUnitId.charAt(0) == 'c') {
            MobileAds.initialize(this, ((AppController) this.getApplication()).adMobAppId);
            View adView = findViewById(R.id.adMobBannerView);
            adMobBanner = new com.google.android.gms.ads.AdView(this);
            String bannerSize = ((AppController) this.getApplication()).bannerAdSize;
            // Matching is exact and case-sensitive, so for example a lowercase "banner" falls
            // through to the SMART_BANNER default.
            if (bannerSize.equals("BANNER")) {
                adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            } else if (bannerSize.equals("LARGE_BANNER")) {
                adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);
            } else if (bannerSize.equals("MEDIUM_RECTANGLE")) {
                adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            } else if (bannerSize.equals("FULL_BANNER")) {
                adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.FULL_BANNER);
            } else if (bannerSize.equals("LEADERBOARD")) {
                adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.LEADERBOARD);
            } else {
                // SMART_BANNER and any other value
                adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            }
            adMobBanner.setAdUnitId(((AppController) this.getApplication()).bannerAdUnitId);
            RelativeLayout adMobBannerContainer = (RelativeLayout) adView;
            // The banner is added to the container on every path, but the card is shown and loadAd
            // is called only under the status checks below. With a bannerAdStatus other than "1",
            // nothing is loaded.
            adMobBannerContainer.addView(adMobBanner);
            String showAdsFlag = ((AppController) this.getApplication()).bannerAdStatus;
            if (showAdsFlag.equals("1")) {
                if (MainActivity.loginUserId.equals("Not Login")) {
                    adCard.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.VISIBLE);
                    //Create ad request
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = builder.build();
                    //Begin loading the banner
                    adMobBanner.loadAd(adRequest);
                } else {
                    // A logged-in user gets the banner only when userBannerAdStatus is "0"; any
                    // other value leaves the card as the layout set it and loads nothing.
                    if (((AppController) this.getApplication()).userBannerAdStatus.equals("0")) {
                        adCard.setVisibility(View.VISIBLE);
                        adView.setVisibility(View.VISIBLE);
                        AdRequest.Builder builder = new AdRequest.Builder();
                        AdRequest adRequest = builder.build();
                        //Begin loading the banner
                        adMobBanner.loadAd(adRequest);
                    }
                }
            }
            // The listener is attached whether or not a load was started.
            adMobBanner.setAdListener(new MusicBannerAdLoader(this));
        } else {
            View bannerAdsContainer = findViewById(R.id.adMobBannerView);
            // The Facebook banner always uses the 50-dp-high size; bannerAdSize is read only in
            // the Google branch.
            facebookBanner = new AdView(this, ((AppController) this.getApplication()).bannerAdUnitId, AdSize.BANNER_HEIGHT_50);
            // Add the ad view to your activity layout
            RelativeLayout mbannerAdContainer = (RelativeLayout) bannerAdsContainer;
            mbannerAdContainer.addView(facebookBanner);
            // The listener is attached before loadAd below, so it is in place for that load's
            // callbacks.
            facebookBanner.setAdListener(new MusicBannerAdListener(this));
            // Like the AdMob branch, this one shows the card and loads the ad only under
            // bannerAdStatus "1" for a logged-out user or one with userBannerAdStatus "0".
            if (((AppController) this.getApplication()).bannerAdStatus.equals("1") && (MainActivity.loginUserId.equals("Not Login") || ((AppController) this.getApplication()).userBannerAdStatus.equals("0"))) {
                adCard.setVisibility(View.VISIBLE);
                bannerAdsContainer.setVisibility(View.VISIBLE);
                facebookBanner.loadAd();
            }
        }

        // The interstitial is requested on every create, whatever interstitialAdStatus or the
        // login state is; those are checked only at show time. When both unit ids start with 'c',
        // MobileAds.initialize runs twice during one create.
        if (((AppController) this.getApplication()).interstitialAdUnitId.charAt(0) == 'c') {
            MobileAds.initialize(this, ((AppController) this.getApplication()).adMobAppId);
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(((AppController) this.getApplication()).interstitialAdUnitId);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adMobInterstitial.loadAd(adRequest);
            adMobInterstitial.setAdListener(new MusicInterstitialAdLoader(this));
        } else {
            facebookInterstitial = new InterstitialAd(context, ((AppController) this.getApplication()).interstitialAdUnitId);
            InterstitialAdListener facebookInterstitialAdListener = new MusicInterstitialAdListener(this, "");
            facebookInterstitial.setAdListener(facebookInterstitialAdListener);
            facebookInterstitial.loadAd();
        }

//        Keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        progressWheel = (ProgressWheel) findViewById(R.id.one_item_progress_wheel);

        // The mobile number stored under "USER_LOGIN", not MainActivity.loginUserId, decides the
        // comment and bookmark behaviour below; null means that no number is stored.
        SharedPreferences sharedPreferences = getSharedPreferences("USER_LOGIN", Context.MODE_PRIVATE);
        userMobile = sharedPreferences.getString("mobile", null);

        Log.d("Log", "Working in Normal Mode, RTL Mode is Disabled");
        Bundle extras = getIntent().getExtras();
        // loadingText and the content load request depend on a "contentId" extra. Without that
        // extra, contentId stays null for every request that follows.
        if (extras != null) {
            if (extras.containsKey("contentId")) {
                contentId = extras.getString("contentId");
                loadingText = getString(R.string.txt_loading);
                progressWheel.setVisibility(View.VISIBLE);

                ContentLoadResponseListener responseListener = new ContentLoadResponseListener(this);
                ContentLoadErrorListener errorListener = new ContentLoadErrorListener(this);

                // The id becomes part of the path and is followed by a slash. For example, with
                // contentLoadUrl ending in "/" and contentId "42", the request targets ".../42/"
                // with the key as its query.
                JsonArrayRequest getRequest = new JsonArrayRequest(Request.Method.GET, ApiUrls.contentLoadUrl + contentId + "/?api_key=" + "YOUR_API_KEY", null, responseListener, errorListener);
                // Volley's DefaultRetryPolicy adds timeout times multiplier after each timeout. So
                // 25000 ms with 2 retries and a multiplier of 1.0 allows three attempts, timing
                // out after 25, 50 and 100 seconds, before errorListener is called.
                DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(25000, 2, 1.0f);
                getRequest.setRetryPolicy(retryPolicy);
                AppController.getInstance().addToRequestQueue(getRequest);

            }
        }

        ratingArrowButton = (ImageButton) findViewById(R.id.btn_arrow_rating);
        ratingArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same activity with the same extras as showCommentFab below.
                // contentTitle is read at tap time, so it carries whatever value the field holds
                // then.
                Intent intent = new Intent(getBaseContext(), ShowComment.class);
                intent.putExtra("contentId", contentId);
                intent.putExtra("contentTitle", contentTitle);
                startActivity(intent);
            }
        });

        setTitle("");
        currentUserId = ((AppController) this.getApplication()).userId;
        webView = (WebView) findViewById(R.id.wv_one_content);
        showContentButton = (Button) findViewById(R.id.btn_show_content);
        // ApiUrls.textDirection goes into both the html dir attribute and the CSS direction. The
        // font is taken from the app's assets, and the body holds just the localized loading
        // string.
        String htmlText = "<html dir='" + ApiUrls.textDirection + "'><head><style type=\"text/css\">@font-face {" + "font-family: MyFont;" + "src: url(\"file:///android_asset/fonts/custom.ttf\")" + "}" + "body{" + "font-family: MyFont;" + "color: #424242; text-align:justify; direction:" + ApiUrls.textDirection + "; line-height:23px;" + "}" + "</style></head>" + "<body>" + getString(R.string.txt_loading) + "</body></html>";
        webView.loadDataWithBaseURL(null, htmlText, "text/html; charset=UTF-8", "utf-8", null);
        // loadingText is assigned only in the contentId branch above, so without that extra the
        // button receives null.
        showContentButton.setText(loadingText);

        ContentPostResponseListener responseListener = new ContentPostResponseListener(this);

        ContentPostErrorListener errorListener = new ContentPostErrorListener(this);

        // Sent on every create, independently of the contentId check. With 9000 ms, 2 retries and
        // a multiplier of 1.0, the attempts time out after 9, 18 and 36 seconds.
        ContentPostRequest postRequest = new ContentPostRequest(this, Request.Method.POST, ApiUrls.contentPostUrl + "?api_key=" + "YOUR_API_KEY", responseListener, errorListener);
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(9000, 2, 1.0f);
        postRequest.setRetryPolicy(retryPolicy);
        AppController.getInstance().addToRequestQueue(postRequest);


        showMusicFab = (FloatingActionButton) findViewById(R.id.fabShowMusic);
        showMusicFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // contentTitle, contentUrl and contentOrientation are read when the button is
                // tapped, so they carry whatever the fields hold at that moment; this class
                // assigns none of them itself.
                Intent intent = new Intent(context, ShowWebViewContentActivity.class);
                intent.putExtra("contentTitle", contentTitle);
                intent.putExtra("contentUrl", contentUrl);
                intent.putExtra("contentOrientation", contentOrientation);
                OneContentMusicActivity.this.startActivity(intent);
            }
        });

        floatingActionMenu = (FloatingActionsMenu) findViewById(R.id.floating_action_menu_one_music);
        addCommentFab = (net.i2p.android.ext.floatingactionbutton.FloatingActionButton) findViewById(R.id.fab_add_comment);
        addCommentFab.setImageResource(R.drawable.ic_rate_review_white_24dp);
        showCommentFab = (net.i2p.android.ext.floatingactionbutton.FloatingActionButton) findViewById(R.id.fab_show_comment);
        showCommentFab.setImageResource(R.drawable.ic_insert_comment_white_24dp);

        bookmarkFab = (net.i2p.android.ext.floatingactionbutton.FloatingActionButton) findViewById(R.id.fab_bookmark);
        bookmarkFab.setImageResource(R.drawable.ic_bookmark_border_white_24dp);

        // The animation runs once, on the whole menu, when the screen is created.
        fabAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_anim);
        floatingActionMenu.startAnimation(fabAnimation);

        addCommentFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a stored mobile number allows commenting. Otherwise a long Snackbar offers
                // a login action that opens LoginActivity, and the user stays on this screen.
                if (userMobile != null) {
                    Intent intent = new Intent(getBaseContext(), AddCommentActivity.class);
                    intent.putExtra("contentId", contentId);
                    intent.putExtra("contentTitle", contentTitle);
                    intent.putExtra("userId", currentUserId);
                    startActivity(intent);

                } else {
                    Snackbar snackbar = Snackbar.make(coordinatorLayout, R.string.txt_please_login_first, Snackbar.LENGTH_LONG);

                    snackbar.setAction(R.string.txt_bookmark_login, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(OneContentMusicActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });

                    snackbar.setActionTextColor(getResources().getColor(R.color.colorYellow));
                    snackbar.show();
                }
            }
        });

        showCommentFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), ShowComment.class);
                intent.putExtra("contentId", contentId);
                intent.putExtra("contentTitle", contentTitle);
                startActivity(intent);
            }
        });

        // For a user with a mobile number, the bookmark state is fetched, its listeners receive
        // this activity, and no click listener is attached to bookmarkFab here. For everyone else,
        // the fab only shows the login Snackbar.
        if (userMobile != null) {      // If User is Logged in

            String checkBookmarkURL = ApiUrls.checkBookmarkUrl + "?user_id=" + currentUserId + "&content_id=" + contentId + "&api_key=" + "YOUR_API_KEY";

            BookmarkCheckResponseListener checkBookmarkResponseListener = new BookmarkCheckResponseListener(this);
            BookmarkCheckErrorListener checkBookmarkErrorListener = new BookmarkCheckErrorListener(this);

            StringRequest checkBookmarkPostRequest = new StringRequest(Request.Method.GET, checkBookmarkURL, checkBookmarkResponseListener, checkBookmarkErrorListener);
            // Same timing as the content load request: three attempts that time out after 25, 50
            // and 100 seconds.
            DefaultRetryPolicy retryPolicy3 = new DefaultRetryPolicy(25000, 2, 1.0f);
            checkBookmarkPostRequest.setRetryPolicy(retryPolicy3);
            AppController.getInstance().addToRequestQueue(checkBookmarkPostRequest);

        } else {

            bookmarkFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Snackbar snackbar = Snackbar.make(coordinatorLayout, R.string.txt_please_login_first, Snackbar.LENGTH_LONG);

                    snackbar.setAction(R.string.txt_bookmark_login, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(OneContentMusicActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });

                    snackbar.setActionTextColor(getResources().getColor(R.color.colorYellow));
                    snackbar.show();
                }
            });

        }

        // The wheel is shown again even if the contentId branch already showed it, because this
        // details request is sent on every create.
        progressWheel.setVisibility(View.VISIBLE);

        ContentDetailsResponseListener contentDetailsBuilderResponseListener = new ContentDetailsResponseListener(this);

        MusicHideLoadingListener contentDetailsBuilderErrorListener = new MusicHideLoadingListener(this);

        // Unlike the first load request, the id is sent here as a content_id query parameter
        // rather than as a path segment.
        JsonArrayRequest contentDetailsBuilderGetRequest = new JsonArrayRequest(Request.Method.GET, ApiUrls.contentDetailsUrl + "?content_id=" + contentId + "&api_key=" + "YOUR_API_KEY", null, contentDetailsBuilderResponseListener, contentDetailsBuilderErrorListener);
        DefaultRetryPolicy contentDetailsBuilderRetryPolicy = new DefaultRetryPolicy(25000, 2, 1.0f);
        contentDetailsBuilderGetRequest.setRetryPolicy(contentDetailsBuilderRetryPolicy);
        AppController.getInstance().addToRequestQueue(contentDetailsBuilderGetRequest);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated common menu visible.
        getMenuInflater().inflate(R.menu.common, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back item repeats onBackPressed step for step: pause playback, cancel the pending
        // play report, show the interstitial under the same three conditions, then finish. A
        // change to one path needs the same change in the other.
        if (item.getItemId() == R.id.action_back) {

            if (playbackController != null && playbackController.getPlayWhenReady()) {
                playbackController.setPlayWhenReady(false);
            }

            if (!MainActivity.loginUserId.equals("Not Login")) {
                handler.removeCallbacks(playMusicRunnable);
            }

            if (((AppController) this.getApplication()).interstitialAdUnitId.charAt(0) == 'c') {
                if (adMobInterstitial.isLoaded()) {
                    if(((AppController) this.getApplication()).interstitialAdStatus.equals("1")){
                        if(MainActivity.loginUserId.equals("Not Login") || ((AppController) this.getApplication()).userInterstitialAdStatus.equals("0")){
                            adMobInterstitial.show();
                        }
                    }
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            } else {
                if (facebookInterstitial.isAdLoaded()) {
                    if(((AppController) this.getApplication()).interstitialAdStatus.equals("1")){
                        if(MainActivity.loginUserId.equals("Not Login") || ((AppController) this.getApplication()).userInterstitialAdStatus.equals("0")){
                            facebookInterstitial.show();
                        }
                    }
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
            finish();
            return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        // Only the Google banner is paused and resumed. The Facebook banner gets no pause or
        // resume here; it is only destroyed in onDestroy.
        if (((AppController) this.getApplication()).bannerAdUnitId.charAt(0) == 'c') {
            if (adMobBanner != null) {
                adMobBanner.pause();
            }
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        // super.onResume runs before the banner resumes, the reverse of onPause, where the banner
        // pauses before super.onPause.
        super.onResume();
        if (((AppController) this.getApplication()).bannerAdUnitId.charAt(0) == 'c') {
            if (adMobBanner != null) {
                adMobBanner.resume();
            }
        }
    }


    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // Either banner may be null, because onCreate builds only one of them. The handler check
        // covers logged-out users, for whom no handler exists. Removing the runnable here stops a
        // report from firing after the activity is gone, even when the activity ends other than
        // through back navigation.
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
        if (adMobBanner != null) {
            adMobBanner.destroy();
        }
        if (handler != null) {
            handler.removeCallbacks(playMusicRunnable);
        }
        super.onDestroy();
    }

    /**
     * Starts WebViewPlayerActivity with all seven values as string extras, each under its
     * parameter name.
     */
    public void openWebViewPlayer(String userId, String contentId, String contentTitle, String contentImage, String contentUrl, String contentTypeId, String contentPlayerTypeId) {
        Intent intent = new Intent(context, WebViewPlayerActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("contentId", contentId);
        intent.putExtra("contentTitle", contentTitle);
        intent.putExtra("contentImage", contentImage);
        intent.putExtra("contentUrl", contentUrl);
        intent.putExtra("contentTypeId", contentTypeId);
        intent.putExtra("contentPlayerTypeId", contentPlayerTypeId);
        startActivity(intent);
    }

    /**
     * Sends the same seven extras as openWebViewPlayer; only the target, JzPlayerActivity,
     * differs.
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

    /**
     * Static, with the activity passed in explicitly; the runnable in onCreate calls it with
     * "playMusic" as the mode. It builds a POST to contentPlayUrl that carries the user id,
     * content id, play mode and token, with both listeners built on the activity.
     */
    public static void requestMusicPlay(final OneContentMusicActivity activity, final String userId, final String contentId, final String playMode, final String token) {

        MusicToastListener musicToastListener = new MusicToastListener(activity);

        MusicPlayErrorListener musicListenerError = new MusicPlayErrorListener(activity);

        ContentPlayStatsRequest contentPlayStats = new ContentPlayStatsRequest(activity, Request.Method.POST,
                ApiUrls.contentPlayUrl + "?api_key=" + "YOUR_API_KEY",
                musicToastListener, musicListenerError, userId, contentId, playMode, token);

        // With 10000 ms, 2 retries and a multiplier of 1.0, the attempts time out after 10, 20 and
        // 40 seconds; a failure on the third attempt goes to MusicPlayErrorListener.
        contentPlayStats.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));

        AppController.getInstance().addToRequestQueue(contentPlayStats);

    }

    /**
     * The form the ad callbacks call on this screen: forwards its four values, in order, to the
     * static form.
     */
    public void requestMusicPlay(String userId, String contentId, String playMode, String token) {
        // Passes this activity as the first argument.
        requestMusicPlay(this, userId, contentId, playMode, token);
    }
}
