/*
 * Fetches the reviews of one content item as a JSON array and shows each review as a line of text
 * in a plain list that fills the screen. The content id and title come from the launching intent's
 * extras.
 */
package com.alledex.ttmaxtv.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alledex.ttmaxtv.R;
import com.alledex.ttmaxtv.utils.AppController;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ApiUrls;

/**
 * Lists the reviews of contentId, titled contentTitle.
 */
public class ShowComment extends AppCompatActivity {

    public ListView reviewList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        setTitle(extras.getString("contentTitle"));
        reviewList = new ListView(this);
        setContentView(reviewList);
        // Both query parameters are appended to the reviews endpoint as given. The list is filled
        // later, in the response callback, not here.
        String url = ApiUrls.reviewsUrl + "?content_id=" + extras.getString("contentId") + "&api_key=" + "YOUR_API_KEY";
        AppController.getInstance().addToRequestQueue(new JsonArrayRequest(Request.Method.GET, url, null, response -> {
            List<String> reviews = new ArrayList<>();
            for (int i = 0; i < response.length(); i++) {
                JSONObject review = response.optJSONObject(i);
                // optString gives an empty string for a missing key. For example, rating "4", user
                // name U and review "Lovely rain." give "4★ U: Lovely rain.".
                reviews.add(review.optString("rating") + "★ " + review.optString("user_name") + ": " + review.optString("review"));
            }
            // The adapter is set once every row is built, so an empty array gives an empty list. A
            // failed request only shows a toast.
            reviewList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, reviews));
        }, error -> Toast.makeText(this, R.string.txt_failed_to_load, Toast.LENGTH_SHORT).show()));
    }
}
