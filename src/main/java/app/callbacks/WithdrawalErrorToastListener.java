/*
 * Handles a failed withdrawal-screen request by showing the Volley error in a long toast and
 * hiding the progress wheel, so the screen stops looking busy.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.alledex.ttmaxtv.activities.WithdrawalActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class WithdrawalErrorToastListener implements Response.ErrorListener {
    public final WithdrawalActivity withdrawalActivity;

    public WithdrawalErrorToastListener(WithdrawalActivity activity) {
        this.withdrawalActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // toString gives the error's class name followed by its message.
        Toast.makeText(withdrawalActivity.getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();
        withdrawalActivity.progressWheel.setVisibility(View.GONE);
    }
}
