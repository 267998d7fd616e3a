/*
 * On a failed add-bookmark request, hides the music screen's progress wheel and toasts a load
 * failure.
 */
package app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;

public class AddBookmarkErrorListener extends HideLoadingErrorListener {

    public AddBookmarkErrorListener(OneContentMusicActivity musicActivity) {
        super(musicActivity, musicActivity.progressWheel);
    }
}
