/*
 * Handles the bookmark check on the video screen. An answer equal to "1" means bookmarked and
 * anything else means not; the fab's icon and title are set to match, then the progress wheel is
 * hidden.
 */
package com.streaming.app.callbacks;

import android.view.View;

import com.alledex.ttmaxtv.R;
import com.alledex.ttmaxtv.activities.OneContentVideoActivity;
import com.android.volley.Response;

/**
 * Shows whether the content is bookmarked ("1") on the bookmark fab.
 */
public class BookmarkResponse implements Response.Listener {

    public final OneContentVideoActivity videoActivity;

    public BookmarkResponse(OneContentVideoActivity videoActivity) {
        this.videoActivity = videoActivity;
    }

    @Override
    public void onResponse(Object response) {
        // equals is called on the raw response object, so a response that is not a String never
        // matches.
        boolean bookmarked = response.equals("1");
        videoActivity.fabBookmark.setImageResource(bookmarked ? R.drawable.ic_bookmark_white_24dp : R.drawable.ic_bookmark_border_white_24dp);
        videoActivity.fabBookmark.setTitle(videoActivity.getString(bookmarked ? R.string.txt_remove_bookmark : R.string.txt_add_bookmark));
        videoActivity.progressWheel.setVisibility(View.GONE);
    }
}
