/*
 * Builds a Volley string request whose form body carries two values read from the music screen:
 * the current user id and the content id. The remove request reuses these same parameters against
 * its own endpoint.
 */
package app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the screen's user and content to a bookmark endpoint.
 */
public class AddBookmarkRequest extends StringRequest {

    public final OneContentMusicActivity musicActivity;

    public AddBookmarkRequest(OneContentMusicActivity musicActivity, int requestMethod, String requestUrl, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(requestMethod, requestUrl, responseListener, errorListener);
        this.musicActivity = musicActivity;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley calls getParams when it builds the body at send time, so the screen's ids are
        // read then, not when the request is created, and a change made in between is sent.
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("user_id", musicActivity.currentUserId);
        reqParams.put("content_id", musicActivity.contentId);
        return reqParams;
    }
}
