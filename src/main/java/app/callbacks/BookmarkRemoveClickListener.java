/*
 * Starts a remove-bookmark call when its view is clicked: it first switches the activity's
 * bookmark button to the filled icon and remove title and shows the progress wheel, then queues a
 * RemoveBookmarkRequest whose own response and error listeners handle the reply.
 */
package app.callbacks;

import android.view.View;

import app.ApiUrls;

import com.alledex.ttmaxtv.R;
import com.alledex.ttmaxtv.utils.AppController;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

public class BookmarkRemoveClickListener implements View.OnClickListener {
    public final VideoBookmarkHolder parentHolder;

    public BookmarkRemoveClickListener(VideoBookmarkHolder parentHolder) {
        this.parentHolder = parentHolder;
     }

    @Override
    public void onClick(View v) {
        // The button changes before the request is sent, not after the server replies.
        parentHolder.activity.bookmarkFab.setImageResource(R.drawable.ic_bookmark_white_24dp);
        parentHolder.activity.bookmarkFab.setTitle(parentHolder.activity.getString(R.string.txt_remove_bookmark));
        parentHolder.activity.progressWheel.setVisibility(View.VISIBLE);
        RemoveBookmarkRequest removeBookmarkReq = new RemoveBookmarkRequest(parentHolder.activity, Request.Method.POST, ApiUrls.REMOVE_BOOKMARK + "?api_key=" + "YOUR_API_KEY", new RemoveBookmarkResponseListener(parentHolder.activity), new RemoveBookmarkErrorListener(parentHolder.activity));
        // retry policy: 25 s timeout, 2 retries, backoff multiplier 1
        removeBookmarkReq.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
        AppController.getInstance().addToRequestQueue(removeBookmarkReq);
    }
}
