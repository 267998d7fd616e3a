package app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;

/**
 * The answer to a removed bookmark: "Success" shows the content not bookmarked.
 */
public class RemoveBookmarkResponseListener extends AddBookmarkResponseListener {

    public RemoveBookmarkResponseListener(OneContentMusicActivity musicActivity) {
        super(musicActivity, false);
    }
}
