/*
 * Loads the content list with a GET when created, keeps the JSON array and shows each item's
 * content_title in a list. A tap opens the music screen for content_type_id "1" and the video
 * screen otherwise, passing only the content id. onResume swaps the login and withdrawal buttons
 * by whether loginUserId still reads "Not Login".
 */
package com.alledex.ttmaxtv.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alledex.ttmaxtv.R;
import com.alledex.ttmaxtv.utils.AppController;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import app.ApiUrls;

/**
 * The launcher: lists the contents; a tap opens the music or video screen. Offers login while
 * logged out, and withdrawal once logged in.
 */
public class MainActivity extends AppCompatActivity {

    /** "Not Login", or the logged-in user's id: one value under two names, set together. */
    public static String loginStatus = "Not Login";
    /**
     * Compared with "Not Login" here and in the player screens to tell a logged-out user; any
     * other value is used as the user id.
     */
    public static String loginUserId = "Not Login";

    public ListView contentList;
    public Button loginButton;
    public Button withdrawalButton;
    /**
     * Replaced by the response. openContent indexes it by list position, which matches because the
     * titles are added in the same order.
     */
    public JSONArray contents = new JSONArray();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        contentList = findViewById(R.id.list_contents);
        loginButton = findViewById(R.id.btn_login);
        withdrawalButton = findViewById(R.id.btn_withdrawal);
        loginButton.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        withdrawalButton.setOnClickListener(v -> startActivity(new Intent(this, WithdrawalActivity.class)));
        contentList.setOnItemClickListener((parent, view, position, id) -> openContent(position));

        AppController.getInstance().addToRequestQueue(new JsonArrayRequest(Request.Method.GET, ApiUrls.contentListUrl, null, response -> {
            contents = response;
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < response.length(); i++) {
                // optJSONObject returns null for a non-object item, which would throw here; a
                // missing title shows as an empty string.
                titles.add(response.optJSONObject(i).optString("content_title"));
            }
            contentList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        }, error -> Toast.makeText(this, R.string.txt_failed_to_load, Toast.LENGTH_SHORT).show()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked in onResume rather than onCreate, so the buttons are re-evaluated each time the
        // screen returns to the front, such as after the login screen closes.
        boolean loggedOut = loginUserId.equals("Not Login");
        loginButton.setVisibility(loggedOut ? View.VISIBLE : View.GONE);
        withdrawalButton.setVisibility(loggedOut ? View.GONE : View.VISIBLE);
    }

    /** Content type "1" is music, any other video. */
    public void openContent(int position) {
        try {
            // A missing key or a non-object item throws JSONException, which is printed, and
            // nothing opens.
            boolean music = contents.getJSONObject(position).getString("content_type_id").equals("1");
            Intent intent = new Intent(this, music ? OneContentMusicActivity.class : OneContentVideoActivity.class);
            intent.putExtra("contentId", contents.getJSONObject(position).getString("content_id"));
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
