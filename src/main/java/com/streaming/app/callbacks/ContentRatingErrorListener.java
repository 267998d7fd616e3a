/*
 * Error listener for the video screen's rating request, given the screen and its progress wheel to
 * hide.
 */
package com.streaming.app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentVideoActivity;

import app.callbacks.HideLoadingErrorListener;

public class ContentRatingErrorListener extends HideLoadingErrorListener {

    public ContentRatingErrorListener(OneContentVideoActivity videoActivity) {
        super(videoActivity, videoActivity.progressWheel);
    }
}
