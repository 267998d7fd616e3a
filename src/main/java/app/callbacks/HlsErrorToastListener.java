package app.callbacks;

import android.widget.Toast;

import com.alledex.ttmaxtv.activities.HLSExoPlayerActivity;

import e.a.b.q.a;
import e.a.b.u;

public class HlsErrorToastListener implements a {

    public final HLSExoPlayerActivity hlsActivity;

    public HlsErrorToastListener(HLSExoPlayerActivity playerActivity) {
        this.hlsActivity = playerActivity;
    }

    @Override
    public void a(u error) {
        Toast.makeText(hlsActivity.getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
