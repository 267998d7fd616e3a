/*
 * Error listener for the video screen's bookmark request, built from the screen and its progress
 * wheel.
 */
package com.streaming.app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentVideoActivity;

import app.callbacks.HideLoadingErrorListener;

public class BookmarkErrorListener extends HideLoadingErrorListener {

    public BookmarkErrorListener(OneContentVideoActivity videoActivity) {
        super(videoActivity, videoActivity.progressWheel);
    }
}
