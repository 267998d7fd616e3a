/*
 * Shows a rating bar and a review box for the content named in the launching intent. On submit it
 * POSTs them to the add-review endpoint along with the intent's contentId and userId. The server's
 * answer is always toasted, and only "Success" closes the screen, so a rejected review stays
 * editable.
 */
package com.alledex.ttmaxtv.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alledex.ttmaxtv.R;
import com.alledex.ttmaxtv.utils.AppController;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.ApiUrls;

/**
 * Posts a star rating and a review of contentId by userId.
 */
public class AddCommentActivity extends AppCompatActivity {

    public RatingBar ratingBar;
    public EditText reviewInput;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);
        // The intent must carry extras: getExtras returns null without them, and the next line
        // would then throw.
        final Bundle extras = getIntent().getExtras();
        setTitle(extras.getString("contentTitle"));
        ratingBar = findViewById(R.id.rb_add_comment);
        reviewInput = findViewById(R.id.et_review);
        submitButton = findViewById(R.id.btn_submit_review);
        submitButton.setOnClickListener(v -> AppController.getInstance().addToRequestQueue(new StringRequest(Request.Method.POST, ApiUrls.addReviewUrl + "?api_key=" + "YOUR_API_KEY", response -> {
            Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
            if (response.equals("Success")) {
                finish();
            }
        }, error -> Toast.makeText(this, getString(R.string.txt_error) + ": " + error, Toast.LENGTH_SHORT).show()) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> reqParams = new HashMap<>();
                // Volley calls getParams at send time, so the rating and text are read as they are
                // then.
                reqParams.put("content_id", extras.getString("contentId"));
                reqParams.put("user_id", extras.getString("userId"));
                // The float rating is cast to int, which drops any fraction: 3.5 stars is sent as
                // 3.
                reqParams.put("rating", String.valueOf((int) ratingBar.getRating()));
                reqParams.put("review", reviewInput.getText().toString());
                return reqParams;
            }
        }));
    }
}
