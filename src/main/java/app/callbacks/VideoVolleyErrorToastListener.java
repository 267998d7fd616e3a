/*
 * Shows any Volley failure from the video screen as a short toast.
 */
package app.callbacks;

import android.widget.Toast;

import com.alledex.ttmaxtv.activities.OneContentVideoActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class VideoVolleyErrorToastListener implements Response.ErrorListener {

    public final OneContentVideoActivity videoActivity;

    public VideoVolleyErrorToastListener(OneContentVideoActivity playerActivity) {
        this.videoActivity = playerActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The application context is used for the toast; an error without a message shows as
        // "Error: null".
        Toast.makeText(videoActivity.getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
