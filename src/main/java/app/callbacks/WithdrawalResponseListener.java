/*
 * Interprets the plain-text reply to a withdrawal request. "Success" and "NotEnoughCoin" both end
 * the flow with a toast, a visible status line and the submit button relabelled Done and disabled.
 * Any other reply is shown as an error toast and leaves the button enabled for another try. The
 * progress wheel is hidden in every case.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.alledex.ttmaxtv.R;
import com.alledex.ttmaxtv.activities.WithdrawalActivity;
import com.alledex.ttmaxtv.utils.AppController;

import com.android.volley.Response;

public class WithdrawalResponseListener implements Response.Listener {

    public final WithdrawalActivity withdrawalActivity;

    public WithdrawalResponseListener(WithdrawalActivity activity) {
        this.withdrawalActivity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String resultMsg = ((String) response).toString();

        // Matches are exact and case-sensitive, so a reply such as "success" goes to the error
        // branch.
        if(resultMsg.equals("Success")) {

            //show toast
            Toast.makeText(withdrawalActivity, R.string.txt_withdrawal_request_sent_successfully, Toast.LENGTH_LONG).show();

            withdrawalActivity.progressWheel.setVisibility(View.GONE);

            withdrawalActivity.statusText.setVisibility(View.VISIBLE);
            withdrawalActivity.statusText.setText(R.string.txt_withdrawal_request_sent_successfully_please_wait);

            withdrawalActivity.submitButton.setText(R.string.txt_done);
            withdrawalActivity.submitButton.setEnabled(false);

        } else if(resultMsg.equals("NotEnoughCoin")){
            Toast.makeText(withdrawalActivity, R.string.txt_you_have_not_enough_coin_to_withdrawal, Toast.LENGTH_LONG).show();

            withdrawalActivity.progressWheel.setVisibility(View.GONE);

            withdrawalActivity.statusText.setVisibility(View.VISIBLE);
            // Example: with minimumCoin "500", the status shows the not-enough text, then the
            // minimum-required text, then "500", joined by spaces.
            withdrawalActivity.statusText.setText(withdrawalActivity.getString(R.string.txt_you_have_not_enough_coin_to_withdrawal) + " " + withdrawalActivity.getString(R.string.txt_minimum_coin_required) + " " + ((AppController) withdrawalActivity.getApplication()).minimumCoin);

            withdrawalActivity.submitButton.setText(R.string.txt_done);
            withdrawalActivity.submitButton.setEnabled(false);
        }
        else {
            // The raw reply follows the localized error label, so unexpected server text is shown
            // to the user as it is.
            Toast.makeText(withdrawalActivity, withdrawalActivity.getString(R.string.txt_error) + ": " + resultMsg, Toast.LENGTH_LONG).show();
        }
        // Needed for the error branch, which does not hide the wheel itself.
        withdrawalActivity.progressWheel.setVisibility(View.GONE);
    }
}
