/*
 * Fills the video screen's fields from the first object of the content details JSON array, then
 * arms the show-content button to open a player with them. If any key is missing, the JSON
 * exception skips the remaining assignments and the button setup, so the button keeps its earlier
 * text and listener. The progress wheel is hidden after a JSON error as well as after success.
 */
package com.streaming.app.callbacks;

import android.view.View;

import com.alledex.ttmaxtv.R;
import com.alledex.ttmaxtv.activities.OneContentVideoActivity;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The video content: fills the screen's fields and lets the show-content button open the player
 * that content_player_type_id names ("1" the web view player, else ExoPlayer).
 */
public class ContentDetailsResponseListener implements Response.Listener {

    public final OneContentVideoActivity videoActivity;

    public ContentDetailsResponseListener(OneContentVideoActivity videoActivity) {
        this.videoActivity = videoActivity;
    }

    @Override
    public void onResponse(Object response) {
        final OneContentVideoActivity a = videoActivity;
        try {
            // Only index 0 is read. An empty array throws JSONException, so nothing is set.
            JSONObject content = ((JSONArray) response).getJSONObject(0);
            a.contentTitle = content.getString("content_title");
            a.contentUrl = content.getString("content_url");
            a.contentImageUrl = content.getString("content_image");
            a.contentTypeId = content.getString("content_type_id");
            a.contentPlayerTypeId = content.getString("content_player_type_id");
            a.contentOrientation = content.getString("content_orientation");
            a.mShowContentButton.setText(R.string.txt_show_content);
            a.mShowContentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fields are read from the screen when the button is clicked, not captured
                    // here, so any later change to them is what gets opened.
                    if (a.contentPlayerTypeId.equals("1")) {
                        a.openWebViewPlayer(a.userId, a.contentId, a.contentTitle, a.contentImageUrl, a.contentUrl, a.contentTypeId, a.contentPlayerTypeId);
                    } else {
                        a.openExoPlayer(a.userId, a.contentId, a.contentTitle, a.contentImageUrl, a.contentUrl, a.contentTypeId, a.contentPlayerTypeId);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Placed outside the try so the wheel is hidden whether or not parsing succeeded.
        a.progressWheel.setVisibility(View.GONE);
    }
}
