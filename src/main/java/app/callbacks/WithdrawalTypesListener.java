/*
 * Fills the withdrawal screen's account-type spinner from the server's array of type objects. Each
 * title is appended to the activity's accountTypeList, then one adapter over that list is set and
 * the progress wheel is hidden.
 */
package app.callbacks;

import android.view.View;
import android.widget.ArrayAdapter;

import com.alledex.ttmaxtv.activities.WithdrawalActivity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalTypesListener implements Response.Listener {

    public final WithdrawalActivity withdrawalActivity;

    public WithdrawalTypesListener(WithdrawalActivity activity) {
        this.withdrawalActivity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONArray obj = (JSONArray) response;
        for (int i=0; i < obj.length(); i++) {
            try {

                //main response object
                JSONObject jWTypeObj = obj.getJSONObject(i);

                //1st childs
                String withdrawal_account_type_id = jWTypeObj.getString("withdrawal_account_type_id");
                // getString throws JSONException on a missing key, so an element lacking either
                // the id or the title is skipped and the loop moves on.
                String withdrawal_account_type_title = jWTypeObj.getString("withdrawal_account_type_title");

                // The list is appended to and never cleared here, so a second response adds its
                // titles after the first.
                withdrawalActivity.accountTypeList.add(withdrawal_account_type_title);

            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        // The spinner shows titles in response order, using the platform's simple dropdown item
        // layout.
        withdrawalActivity.accountTypeSpinner.setAdapter(new ArrayAdapter<>(withdrawalActivity, android.R.layout.simple_spinner_dropdown_item, withdrawalActivity.accountTypeList));
        withdrawalActivity.progressWheel.setVisibility(View.GONE);
    }
}
