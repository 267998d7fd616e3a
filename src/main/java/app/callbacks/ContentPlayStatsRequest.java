/*
 * A Volley string request whose form body carries four values fixed at construction: user id,
 * content id, play mode and token. Unlike the bookmark request, it copies them up front instead of
 * reading the screen at send time.
 */
package app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ContentPlayStatsRequest extends StringRequest {

    public final String userId;
    public final String contentId;
    public final String playMode;
    public final String token;
    public final OneContentMusicActivity musicActivity;

    /**
     * The trailing four strings go in the order userId, contentId, playMode, token; swapping two
     * at a call site still compiles but sends them under the wrong keys.
     */
    public ContentPlayStatsRequest(OneContentMusicActivity musicActivity, int requestMethod, String requestUrl, Response.Listener responseListener, Response.ErrorListener errorListener, String userId, String contentId, String playMode, String token) {
        super(requestMethod, requestUrl, responseListener, errorListener);
        this.musicActivity = musicActivity;
        this.userId = userId;
        this.contentId = contentId;
        this.playMode = playMode;
        this.token = token;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("user_id", userId);
        reqParams.put("content_id", contentId);
        reqParams.put("play_mode", playMode);
        reqParams.put("token", token);
        return reqParams;
    }
}
