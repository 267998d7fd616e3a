/*
 * On a failed bookmark-check request, hides the music screen's progress wheel and toasts a load
 * failure.
 */
package app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;

public class BookmarkCheckErrorListener extends HideLoadingErrorListener {

    public BookmarkCheckErrorListener(OneContentMusicActivity musicActivity) {
        super(musicActivity, musicActivity.progressWheel);
    }
}
