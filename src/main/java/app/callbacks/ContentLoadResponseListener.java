/*
 * Takes the first object of the content-load JSON array and copies its title, url and orientation
 * onto the music screen. It records the content id on the application as the one playing, then
 * builds and starts an ExoPlayer on the url. Finally it rewires the show-content button to open
 * the player named by content_player_type_id with seven values. A JSONException stops the steps
 * after it, but the wheel is hidden either way.
 */
package app.callbacks;

import android.view.View;

import com.alledex.ttmaxtv.R;
import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.alledex.ttmaxtv.utils.AppController;
import com.android.volley.Response;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The music content: fills the screen's fields, starts the music, and lets the show-content button
 * open the player that content_player_type_id names ("1" the web view player, else ExoPlayer).
 */
public class ContentLoadResponseListener implements Response.Listener {

    public final OneContentMusicActivity musicActivity;

    public ContentLoadResponseListener(OneContentMusicActivity musicActivity) {
        this.musicActivity = musicActivity;
    }

    @Override
    public void onResponse(Object response) {
        try {
            final JSONObject content = ((JSONArray) response).getJSONObject(0);
            musicActivity.contentTitle = content.getString("content_title");
            musicActivity.contentUrl = content.getString("content_url");
            musicActivity.contentOrientation = content.getString("content_orientation");
            ((AppController) musicActivity.getApplication()).playContentId = musicActivity.contentId;

            // Built after contentUrl is set, because the media source below reads it; both the
            // factory and the player are stored on the screen.
            musicActivity.dataSourceFactory = new DefaultDataSourceFactory(musicActivity, "ttmaxtv");
            musicActivity.playbackController = new SimpleExoPlayer.Builder(musicActivity).build();
            // ProgressiveMediaSource treats the url as a single media file, not as an adaptive
            // stream.
            musicActivity.playbackController.setMediaSource(new ProgressiveMediaSource.Factory(musicActivity.dataSourceFactory).createMediaSource(MediaItem.fromUri(musicActivity.contentUrl)));
            musicActivity.playbackController.prepare();
            musicActivity.playbackController.setPlayWhenReady(true);

            // These keys are read after playback has started, so a missing image or type key
            // leaves the music playing but the button not rewired.
            final String image = content.getString("content_image");
            final String typeId = content.getString("content_type_id");
            final String playerTypeId = content.getString("content_player_type_id");
            musicActivity.showContentButton.setText(R.string.txt_show_content);
            musicActivity.showContentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the exact string "1" opens the web view player; "2", an empty string or
                    // any other value opens ExoPlayer.
                    if (playerTypeId.equals("1")) {
                        // The title and url are read from the screen at click time, while the
                        // image and type ids are the values captured when the response arrived.
                        musicActivity.openWebViewPlayer(musicActivity.currentUserId, musicActivity.contentId, musicActivity.contentTitle, image, musicActivity.contentUrl, typeId, playerTypeId);
                    } else {
                        musicActivity.openExoPlayer(musicActivity.currentUserId, musicActivity.contentId, musicActivity.contentTitle, image, musicActivity.contentUrl, typeId, playerTypeId);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        musicActivity.progressWheel.setVisibility(View.GONE);
    }
}
