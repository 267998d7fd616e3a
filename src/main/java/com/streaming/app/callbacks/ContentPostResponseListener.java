/*
 * Builds the shared content post response listener around the video screen's web view.
 */
package com.streaming.app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentVideoActivity;

public class ContentPostResponseListener extends app.callbacks.ContentPostResponseListener {

    public ContentPostResponseListener(OneContentVideoActivity videoActivity) {
        super(videoActivity.webView);
    }
}
