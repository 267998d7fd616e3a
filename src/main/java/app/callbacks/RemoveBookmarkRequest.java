package app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.android.volley.Response;

/**
 * The same parameters as {@link AddBookmarkRequest}, sent to the remove endpoint.
 */
public class RemoveBookmarkRequest extends AddBookmarkRequest {

    public RemoveBookmarkRequest(OneContentMusicActivity musicActivity, int requestMethod, String requestUrl, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(musicActivity, requestMethod, requestUrl, responseListener, errorListener);
    }
}
