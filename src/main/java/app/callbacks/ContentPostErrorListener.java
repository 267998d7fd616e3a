/*
 * On a failed content-post request, hides the music screen's progress wheel and toasts a load
 * failure.
 */
package app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;

public class ContentPostErrorListener extends HideLoadingErrorListener {

    public ContentPostErrorListener(OneContentMusicActivity musicActivity) {
        super(musicActivity, musicActivity.progressWheel);
    }
}
