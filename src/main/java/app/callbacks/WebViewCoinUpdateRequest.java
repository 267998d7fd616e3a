package app.callbacks;

import com.alledex.ttmaxtv.activities.WebViewPlayerActivity;

import e.a.b.q.a;
import e.a.b.q.b_2;
import e.a.b.w.j_2;

import java.util.HashMap;
import java.util.Map;

public class WebViewCoinUpdateRequest extends j_2 {

    public final String userId;
    public final String userCoin;
    public final String updateCoinType;
    public final String expirationTime;
    public final WebViewPlayerActivity webViewActivity;

    public WebViewCoinUpdateRequest(WebViewPlayerActivity webViewActivity, int requestMethod, String requestUrl, b_2 responseListener, a errorListener, String userId, String userCoin, String updateCoinType, String expirationTime) {
        super(requestMethod, requestUrl, responseListener, errorListener);
        this.webViewActivity = webViewActivity;
        this.userId = userId;
        this.userCoin = userCoin;
        this.updateCoinType = updateCoinType;
        this.expirationTime = expirationTime;
    }

    @Override
    public Map<String, String> q() {
        Map<String, String> reqParams = new HashMap<>();

        reqParams.put("user_id", userId);
        reqParams.put("user_coin", userCoin);
        reqParams.put("update_coin_type", updateCoinType);
        reqParams.put("expiration_time", expirationTime);
        return reqParams;
    }
}
