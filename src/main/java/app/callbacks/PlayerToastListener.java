package app.callbacks;

import android.widget.Toast;

import com.alledex.ttmaxtv.activities.HLSExoPlayerActivity;

import e.a.b.q.b_2;

public class PlayerToastListener implements b_2 {

    public final HLSExoPlayerActivity playerActivity;

    public PlayerToastListener(HLSExoPlayerActivity playerActivity) {
        this.playerActivity = playerActivity;
    }

    @Override
    public void a(Object response) {
        String msg = (String) response;
        if (!msg.toString().equals("")) {
            Toast.makeText(playerActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
