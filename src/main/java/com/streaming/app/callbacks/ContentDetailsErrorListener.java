/*
 * Error listener for the video screen's content details request, given the screen and its progress
 * wheel to hide.
 */
package com.streaming.app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentVideoActivity;

import app.callbacks.HideLoadingErrorListener;

public class ContentDetailsErrorListener extends HideLoadingErrorListener {

    public ContentDetailsErrorListener(OneContentVideoActivity videoActivity) {
        super(videoActivity, videoActivity.progressWheel);
    }
}
