package app.callbacks;

import android.widget.Toast;

import com.alledex.ttmaxtv.activities.JzPlayerActivity;

import e.a.b.q.b_2;

public class PlayerToastListener2 implements b_2 {

    public final JzPlayerActivity jzActivity;

    public PlayerToastListener2(JzPlayerActivity jzActivity) {
        this.jzActivity = jzActivity;
    }

    @Override
    public void a(Object response) {
        String msg = (String) response;
        if (!msg.toString().equals("")) {
            Toast.makeText(jzActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
