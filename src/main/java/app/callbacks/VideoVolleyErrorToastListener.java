package app.callbacks;

import android.widget.Toast;

import com.alledex.ttmaxtv.activities.OneContentVideoActivity;

import e.a.b.q.a;
import e.a.b.u;

public class VideoVolleyErrorToastListener implements a {

    public final OneContentVideoActivity videoActivity;

    public VideoVolleyErrorToastListener(OneContentVideoActivity playerActivity) {
        this.videoActivity = playerActivity;
    }

    @Override
    public void a(u error) {
        Toast.makeText(videoActivity.getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
