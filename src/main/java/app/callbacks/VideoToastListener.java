/*
 * Shows the server's plain-text reply to a video-screen request as a short toast, and stays silent
 * when the reply is empty.
 */
package app.callbacks;

import android.widget.Toast;

import com.alledex.ttmaxtv.activities.OneContentVideoActivity;

import com.android.volley.Response;

public class VideoToastListener implements Response.Listener {

    public final OneContentVideoActivity videoActivity;

    public VideoToastListener(OneContentVideoActivity playerActivity) {
        this.videoActivity = playerActivity;
    }

    @Override
    public void onResponse(Object response) {
        // Expects the String body that a StringRequest delivers; any other type throws
        // ClassCastException.
        String msg = (String) response;
        if (!msg.toString().equals("")) {
            Toast.makeText(videoActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
