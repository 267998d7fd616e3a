package app.callbacks;

import android.view.View;

import com.alledex.ttmaxtv.R;
import com.alledex.ttmaxtv.activities.OneContentMusicActivity;

/**
 * Holds the screen whose bookmark fab the bookmark callbacks set.
 */
public class VideoBookmarkHolder {

    public final OneContentMusicActivity activity;

    public VideoBookmarkHolder(OneContentMusicActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows whether the content is bookmarked; a tap on the fab then does the opposite.
     */
    public void show(boolean bookmarked) {
        activity.bookmarkFab.setImageResource(bookmarked ? R.drawable.ic_bookmark_white_24dp : R.drawable.ic_bookmark_border_white_24dp);
        activity.bookmarkFab.setTitle(activity.getString(bookmarked ? R.string.txt_remove_bookmark : R.string.txt_add_bookmark));
        activity.bookmarkFab.setOnClickListener(bookmarked ? new BookmarkRemoveClickListener(this) : new BookmarkAddClickListener(this));
        activity.progressWheel.setVisibility(View.GONE);
    }
}
