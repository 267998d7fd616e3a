/*
 * Handles the server's answer to a bookmark add or remove. On the exact string "Success" it
 * redraws the bookmark fab through VideoBookmarkHolder with the stored state; any other answer is
 * toasted and the wheel is hidden.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.android.volley.Response;

/**
 * The answer to an added bookmark: "Success" shows the content bookmarked; any other answer is
 * toasted.
 */
public class AddBookmarkResponseListener implements Response.Listener {

    public final OneContentMusicActivity musicActivity;
    /**
     * True after an add, false after a remove; the one-argument constructor passes true.
     */
    public final boolean bookmarked;

    public AddBookmarkResponseListener(OneContentMusicActivity musicActivity) {
        this(musicActivity, true);
    }

    public AddBookmarkResponseListener(OneContentMusicActivity musicActivity, boolean bookmarked) {
        this.musicActivity = musicActivity;
        this.bookmarked = bookmarked;
    }

    @Override
    public void onResponse(Object response) {
        // The match is exact, so "success" or "Success " with a trailing space is toasted as an
        // error.
        if (response.equals("Success")) {
            new VideoBookmarkHolder(musicActivity).show(bookmarked);
        } else {
            Toast.makeText(musicActivity, (String) response, Toast.LENGTH_SHORT).show();
            musicActivity.progressWheel.setVisibility(View.GONE);
        }
    }
}
