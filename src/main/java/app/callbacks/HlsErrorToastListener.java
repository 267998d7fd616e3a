/*
 * Shows any Volley failure from the HLS player screen as a short toast.
 */
package app.callbacks;

import android.widget.Toast;

import com.alledex.ttmaxtv.activities.HLSExoPlayerActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class HlsErrorToastListener implements Response.ErrorListener {

    public final HLSExoPlayerActivity hlsActivity;

    public HlsErrorToastListener(HLSExoPlayerActivity playerActivity) {
        this.hlsActivity = playerActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // An error without a message shows as "Error: null".
        Toast.makeText(hlsActivity.getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
