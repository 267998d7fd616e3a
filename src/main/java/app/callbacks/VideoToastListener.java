package app.callbacks;

import android.widget.Toast;

import com.alledex.ttmaxtv.activities.OneContentVideoActivity;

import e.a.b.q.b_2;

public class VideoToastListener implements b_2 {

    public final OneContentVideoActivity videoActivity;

    public VideoToastListener(OneContentVideoActivity playerActivity) {
        this.videoActivity = playerActivity;
    }

    @Override
    public void a(Object response) {
        String msg = (String) response;
        if (!msg.toString().equals("")) {
            Toast.makeText(videoActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
