/*
 * Volley error listener for the music screen that only hides the progress wheel.
 */
package app.callbacks;

import android.view.View;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class MusicHideLoadingListener implements Response.ErrorListener {
    public final OneContentMusicActivity musicActivity;

    public MusicHideLoadingListener(OneContentMusicActivity musicActivity) {
        this.musicActivity = musicActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error object is never read, so every failure ends the same way, with no message
        // shown or logged.
        musicActivity.progressWheel.setVisibility(View.GONE);
    }
}
