/*
 * Shows the server's plain-text reply to an HLS player request as a short toast, and stays silent
 * when the reply is empty.
 */
package app.callbacks;

import android.widget.Toast;

import com.alledex.ttmaxtv.activities.HLSExoPlayerActivity;

import com.android.volley.Response;

public class PlayerToastListener implements Response.Listener {

    public final HLSExoPlayerActivity playerActivity;

    public PlayerToastListener(HLSExoPlayerActivity playerActivity) {
        this.playerActivity = playerActivity;
    }

    @Override
    public void onResponse(Object response) {
        // Expects the String body that a StringRequest delivers; any other type throws
        // ClassCastException.
        String msg = (String) response;
        if (!msg.toString().equals("")) {
            Toast.makeText(playerActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
