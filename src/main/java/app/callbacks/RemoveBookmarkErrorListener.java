/*
 * Error listener for bookmark removal, giving HideLoadingErrorListener the music screen and its
 * progress wheel.
 */
package app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;

public class RemoveBookmarkErrorListener extends HideLoadingErrorListener {

    public RemoveBookmarkErrorListener(OneContentMusicActivity musicActivity) {
        super(musicActivity, musicActivity.progressWheel);
    }
}
