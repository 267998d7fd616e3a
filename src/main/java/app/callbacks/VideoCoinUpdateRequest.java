/*
 * Volley string request that carries a coin update for the video screen: the constructor stores
 * user id, coin amount, update type and expiration time, and Volley calls getParams when it builds
 * the body, sending them as user_id, user_coin, update_coin_type and expiration_time.
 */
package app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentVideoActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class VideoCoinUpdateRequest extends StringRequest {

    public final String userId;
    public final String userCoin;
    public final String updateCoinType;
    public final String expirationTime;
    public final OneContentVideoActivity videoActivity;

    public VideoCoinUpdateRequest(OneContentVideoActivity videoActivity, int requestMethod, String requestUrl, Response.Listener responseListener, Response.ErrorListener errorListener, String userId, String userCoin, String updateCoinType, String expirationTime) {
        super(requestMethod, requestUrl, responseListener, errorListener);
        this.videoActivity = videoActivity;
        this.userId = userId;
        this.userCoin = userCoin;
        this.updateCoinType = updateCoinType;
        this.expirationTime = expirationTime;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley reads this map only for methods with a body, such as POST; the server's reply
        // reaches responseListener as a String.
        Map<String, String> reqParams = new HashMap<>();

        reqParams.put("user_id", userId);
        reqParams.put("user_coin", userCoin);
        reqParams.put("update_coin_type", updateCoinType);
        reqParams.put("expiration_time", expirationTime);
        return reqParams;
    }
}
