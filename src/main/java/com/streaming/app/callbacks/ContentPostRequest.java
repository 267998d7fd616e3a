/*
 * Adapts the shared content post request to the video screen. It takes the content id from the
 * screen and passes the method, URL and both listeners on unchanged.
 */
package com.streaming.app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentVideoActivity;
import com.android.volley.Response;

public class ContentPostRequest extends app.callbacks.ContentPostRequest {

    public ContentPostRequest(OneContentVideoActivity videoActivity, int requestMethod, String requestUrl, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(videoActivity.contentId, requestMethod, requestUrl, responseListener, errorListener);
    }
}
