/*
 * Shows the server's plain-text reply to a music-screen request as a short toast, and stays silent
 * when the reply is empty.
 */
package app.callbacks;

import android.widget.Toast;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;

import com.android.volley.Response;

public class MusicToastListener implements Response.Listener {

    public final OneContentMusicActivity musicActivity;

    public MusicToastListener(OneContentMusicActivity playerActivity) {
        this.musicActivity = playerActivity;
    }

    @Override
    public void onResponse(Object response) {
        // Expects the String body that a StringRequest delivers; any other type throws
        // ClassCastException.
        String msg = (String) response;
        if (!msg.toString().equals("")) {
            Toast.makeText(musicActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
