/*
 * On a failed content-load request, hides the music screen's progress wheel and toasts a load
 * failure.
 */
package app.callbacks;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;

public class ContentLoadErrorListener extends HideLoadingErrorListener {

    public ContentLoadErrorListener(OneContentMusicActivity musicActivity) {
        super(musicActivity, musicActivity.progressWheel);
    }
}
