/*
 * Hands the video screen's rating bar, progress wheel and five star-count progress bars to the
 * shared details response listener, which serves as the rating answer's handler.
 */
package com.streaming.app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentVideoActivity;

import app.callbacks.ContentDetailsResponseListener;

public class ContentRatingResponseListener extends ContentDetailsResponseListener {

    public ContentRatingResponseListener(OneContentVideoActivity videoActivity) {
        super(videoActivity.ratingBar, videoActivity.progressWheel, videoActivity.progressBar1, videoActivity.progressBar2, videoActivity.progressBar3, videoActivity.progressBar4, videoActivity.progressBar5);
    }
}
