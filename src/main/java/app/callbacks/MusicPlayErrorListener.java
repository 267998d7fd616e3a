/*
 * Toasts "Error: " plus the Volley error's message on the application context, and leaves the
 * progress wheel as it is. A null message shows as "Error: null".
 */
package app.callbacks;

import android.widget.Toast;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class MusicPlayErrorListener implements Response.ErrorListener {

    public final OneContentMusicActivity musicActivity;

    public MusicPlayErrorListener(OneContentMusicActivity playerActivity) {
        this.musicActivity = playerActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(musicActivity.getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
