/*
 * Volley string request that submits a withdrawal. The body fields are read from the withdrawal
 * screen and AppController when Volley calls getParams, not at construction, so the screen's user
 * id, account type, account name and comment must be set before Volley sends it.
 */
package app.callbacks;

import com.alledex.ttmaxtv.activities.WithdrawalActivity;
import com.alledex.ttmaxtv.utils.AppController;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class WithdrawalRequest extends StringRequest {

    public final WithdrawalActivity withdrawalActivity;

    public WithdrawalRequest(WithdrawalActivity withdrawalActivity, int requestMethod, String requestUrl, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(requestMethod, requestUrl, responseListener, errorListener);
        this.withdrawalActivity = withdrawalActivity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("withdrawal_user_id", withdrawalActivity.userId);
        // The amount requested is the whole cached coin balance that WithdrawalBalanceListener
        // stored from the server's user_coin.
        reqParams.put("withdrawal_req_coin", ((AppController) withdrawalActivity.getApplication()).userCoin);
        reqParams.put("withdrawal_account_type", withdrawalActivity.accountType);
        reqParams.put("withdrawal_account_name", withdrawalActivity.accountName);
        reqParams.put("withdrawal_user_comment", withdrawalActivity.userComment);
        return reqParams;
    }
}
