/*
 * Turns the bookmark-check answer into the fab's state: only the exact string "1" counts as
 * bookmarked, so "0", an empty answer or any other text shows it as not bookmarked.
 */
package app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.android.volley.Response;

/**
 * The bookmark check answers "1" for a bookmarked content, "0" otherwise.
 */
public class BookmarkCheckResponseListener implements Response.Listener {

    public final OneContentMusicActivity musicActivity;

    public BookmarkCheckResponseListener(OneContentMusicActivity musicActivity) {
        this.musicActivity = musicActivity;
    }

    @Override
    public void onResponse(Object response) {
        new VideoBookmarkHolder(musicActivity).show(response.equals("1"));
    }
}
