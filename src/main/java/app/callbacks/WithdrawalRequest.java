package app.callbacks;

import com.alledex.ttmaxtv.activities.WithdrawalActivity;
import com.alledex.ttmaxtv.utils.AppController;

import e.a.b.q.a;
import e.a.b.q.b_2;
import e.a.b.w.j_2;

import java.util.HashMap;
import java.util.Map;

public class WithdrawalRequest extends j_2 {

    public final WithdrawalActivity withdrawalActivity;

    public WithdrawalRequest(WithdrawalActivity withdrawalActivity, int requestMethod, String requestUrl, b_2 responseListener, a errorListener) {
        super(requestMethod, requestUrl, responseListener, errorListener);
        this.withdrawalActivity = withdrawalActivity;
    }

    @Override
    public Map<String, String> q() {
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("withdrawal_user_id", withdrawalActivity.userId);
        reqParams.put("withdrawal_req_coin", ((AppController) withdrawalActivity.getApplication()).userCoin);
        reqParams.put("withdrawal_account_type", withdrawalActivity.accountType);
        reqParams.put("withdrawal_account_name", withdrawalActivity.accountName);
        reqParams.put("withdrawal_user_comment", withdrawalActivity.userComment);
        return reqParams;
    }
}
