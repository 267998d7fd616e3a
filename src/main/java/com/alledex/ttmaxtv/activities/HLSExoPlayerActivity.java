/*
 * Reads seven content values from the intent and shows a full-screen ExoPlayer view playing
 * contentUrl. When MainActivity.loginUserId isn't "Not Login", it also schedules a single
 * coin-update POST 30 seconds later, carrying the play_coin amount, "videoPlay" and today's date.
 * onDestroy cancels a pending update and releases the player.
 */
package com.alledex.ttmaxtv.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.alledex.ttmaxtv.R;
import com.alledex.ttmaxtv.utils.AppController;
import com.android.volley.Request;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ApiUrls;
import app.callbacks.HlsCoinUpdateRequest;
import app.callbacks.HlsErrorToastListener;
import app.callbacks.PlayerToastListener;

/**
 * Plays contentUrl with ExoPlayer, HLS streams too. For a logged-in user it sends one coin update
 * 30 seconds after it opens; leaving first cancels it.
 */
public class HLSExoPlayerActivity extends AppCompatActivity {

    public String userId, contentId, contentTitle, contentImage, contentUrl, contentTypeId, contentPlayerTypeId;
    public SimpleExoPlayer player;
    public Handler handler;
    public Runnable coinUpdateRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        userId = extras.getString("userId");
        contentId = extras.getString("contentId");
        contentTitle = extras.getString("contentTitle");
        contentImage = extras.getString("contentImage");
        contentUrl = extras.getString("contentUrl");
        contentTypeId = extras.getString("contentTypeId");
        contentPlayerTypeId = extras.getString("contentPlayerTypeId");
        setTitle(contentTitle);
        play();

        // The login check happens once, at creation, so logging in during playback never schedules
        // an update.
        if (!MainActivity.loginUserId.equals("Not Login")) {
            handler = new Handler();
            coinUpdateRunnable = new Runnable() {
                public void run() {
                    // Locale.US keeps the yyyy-MM-dd date in ASCII digits whatever the device
                    // locale.
                    sendCoinUpdate(ApiUrls.coinUpdateUrl + "?api_key=" + "YOUR_API_KEY", getString(R.string.play_coin), new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
                }
            };
            // 30000 ms is 30 seconds. The Handler is created on the main thread here, so run() and
            // the enqueue happen on that thread.
            handler.postDelayed(coinUpdateRunnable, 30000);
        }
    }

    /** The media source factory takes HLS for an .m3u8 url. */
    public void play() {
        // The player view is created in code and becomes the whole content view, so no layout file
        // is involved.
        PlayerView playerView = new PlayerView(this);
        setContentView(playerView);
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(contentUrl));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public void sendCoinUpdate(String url, String coin, String date) {
        AppController.getInstance().addToRequestQueue(new HlsCoinUpdateRequest(this, Request.Method.POST, url, new PlayerToastListener(this), new HlsErrorToastListener(this), userId, coin, "videoPlay", date));
    }

    @Override
    public void onDestroy() {
        // handler stays null for a logged-out user, hence the check. Removing the runnable stops
        // an update that hasn't fired yet; one that already ran is not undone.
        if (handler != null) {
            handler.removeCallbacks(coinUpdateRunnable);
        }
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
