/*
 * Reports a failed withdrawal-screen request: it logs the error, shows it in a short toast after
 * the localized error label, and hides the progress wheel.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alledex.ttmaxtv.R;
import com.alledex.ttmaxtv.activities.WithdrawalActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class WithdrawalVolleyErrorListener implements Response.ErrorListener {

    public final WithdrawalActivity withdrawalActivity;

    public WithdrawalVolleyErrorListener(WithdrawalActivity activity) {
        this.withdrawalActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Concatenation uses the error's toString, so both its class name and its message appear
        // in the log and the toast.
        Log.i("Withdrawal Volley Error: ", "" + error);
        Toast.makeText(withdrawalActivity, withdrawalActivity.getString(R.string.txt_error) + ": " + error, Toast.LENGTH_SHORT).show();
        withdrawalActivity.progressWheel.setVisibility(View.GONE);
    }
}
