/*
 * Fills the music screen's rating section from the first object of the JSON array response: the
 * average goes on the rating bar, and star_1 through star_5 each set one progress bar. Malformed
 * JSON is printed and skipped, but the progress wheel is hidden in every case.
 */
package app.callbacks;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The rating summary: the average on the rating bar, and each star's share of the reviews, in
 * percent, on its bar.
 */
public class ContentDetailsResponseListener implements Response.Listener {

    public final RatingBar averageRatingBar;
    /** One star first. */
    public final ProgressBar[] starBars;
    public final View progressWheel;

    public ContentDetailsResponseListener(OneContentMusicActivity musicActivity) {
        this(musicActivity.averageRatingBar, musicActivity.progressWheel, musicActivity.oneStarProgress, musicActivity.twoStarProgress, musicActivity.threeStarProgress, musicActivity.fourStarProgress, musicActivity.fiveStarProgress);
    }

    public ContentDetailsResponseListener(RatingBar averageRatingBar, View progressWheel, ProgressBar... starBars) {
        this.averageRatingBar = averageRatingBar;
        this.progressWheel = progressWheel;
        this.starBars = starBars;
    }

    @Override
    public void onResponse(Object response) {
        try {
            JSONObject rating = ((JSONArray) response).getJSONObject(0);
            averageRatingBar.setRating((float) rating.getDouble("average_rating"));
            // A response with star_3 = 40 sets starBars[2] to 40. A missing key throws at that
            // step, so the bars after it keep their old values.
            for (int star = 1; star <= 5; star++) {
                starBars[star - 1].setProgress(rating.getInt("star_" + star));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressWheel.setVisibility(View.GONE);
    }
}
