/*
 * Builds a Volley string request whose form body holds only content_id. The screen constructor
 * reads the id from the music screen, and the string constructor takes it directly, for callers
 * that have no screen.
 */
package app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the post text of a content.
 */
public class ContentPostRequest extends StringRequest {

    public final String contentId;

    public ContentPostRequest(OneContentMusicActivity musicActivity, int requestMethod, String requestUrl, Response.Listener responseListener, Response.ErrorListener errorListener) {
        // The id is copied now, so a content id set on the screen later is not sent, unlike
        // AddBookmarkRequest, which reads the screen when the request is sent.
        this(musicActivity.contentId, requestMethod, requestUrl, responseListener, errorListener);
    }

    public ContentPostRequest(String contentId, int requestMethod, String requestUrl, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(requestMethod, requestUrl, responseListener, errorListener);
        this.contentId = contentId;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("content_id", contentId);
        return reqParams;
    }
}
