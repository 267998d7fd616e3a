/*
 * Shows the server's plain-text reply to a Jz player request as a short toast, and stays silent
 * when the reply is empty.
 */
package app.callbacks;

import android.widget.Toast;

import com.alledex.ttmaxtv.activities.JzPlayerActivity;

import com.android.volley.Response;

public class PlayerToastListener2 implements Response.Listener {

    public final JzPlayerActivity jzActivity;

    public PlayerToastListener2(JzPlayerActivity jzActivity) {
        this.jzActivity = jzActivity;
    }

    @Override
    public void onResponse(Object response) {
        // Expects the String body a StringRequest delivers; any other type throws
        // ClassCastException.
        String msg = (String) response;
        if (!msg.toString().equals("")) {
            Toast.makeText(jzActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
