/*
 * Turns the server's balance array into the withdrawal screen's balance line and caches the coin
 * count in AppController.userCoin, which WithdrawalRequest later sends as the amount to withdraw.
 * Each element overwrites both, so the last element wins; an empty array leaves the text
 * unchanged.
 */
package app.callbacks;

import android.view.View;

import com.alledex.ttmaxtv.R;
import com.alledex.ttmaxtv.activities.WithdrawalActivity;
import com.alledex.ttmaxtv.utils.AppController;

import java.text.DecimalFormat;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalBalanceListener implements Response.Listener {
    public final WithdrawalActivity withdrawalActivity;

    public WithdrawalBalanceListener(WithdrawalActivity activity) {
        this.withdrawalActivity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONArray obj = (JSONArray) response;
        for (int i=0; i < obj.length(); i++) {
            try {
                //getting the main object
                JSONObject jUserObject = obj.getJSONObject(i);

                ((AppController) withdrawalActivity.getApplication()).userCoin = jUserObject.getString("user_coin");
                // userCoin is written just above, so this parse reads the new value. Example:
                // user_coin "150" and coinRate "0.02" give 3.0, which is shown as "150 <coins> =
                // <currency> 3.00".
                Float getBalance = Float.valueOf(Float.parseFloat(((AppController) withdrawalActivity.getApplication()).userCoin) * Float.parseFloat(((AppController) withdrawalActivity.getApplication()).coinRate));
                withdrawalActivity.balanceText.setText(withdrawalActivity.getString(R.string.txt_your_balance) + " " + jUserObject.getString("user_coin") + " " + withdrawalActivity.getString(R.string.txt_coins) + " = " + withdrawalActivity.getString(R.string.txt_currency) + " " + new DecimalFormat("0.00").format(getBalance));

            } catch (JSONException e)
            {
                // Only JSONException is caught, per element, so the loop carries on to the next
                // one.
                e.printStackTrace();
            }
        }
        // Runs after the loop, so the wheel is hidden even when an element was skipped.
        withdrawalActivity.progressWheel.setVisibility(View.GONE);
    }
}
