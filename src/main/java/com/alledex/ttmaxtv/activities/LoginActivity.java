/*
 * Collects a mobile number and password and POSTs them to the login endpoint. A JSON object answer
 * counts as success: the trimmed mobile and every key of the object are saved as strings in the
 * private USER_LOGIN preferences, the application receives those preferences, and the screen
 * closes. Any answer that doesn't parse as a JSON object is shown as the error text.
 */
package com.alledex.ttmaxtv.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alledex.ttmaxtv.R;
import com.alledex.ttmaxtv.utils.AppController;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.ApiUrls;

/**
 * Logs in with mobile and password. The API answers the user as JSON, or says why not.
 */
public class LoginActivity extends AppCompatActivity {

    public EditText mobileInput;
    public EditText passwordInput;
    public TextView errorText;
    public Button loginButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mobileInput = findViewById(R.id.et_mobile);
        passwordInput = findViewById(R.id.et_password);
        errorText = findViewById(R.id.tv_login_error);
        loginButton = findViewById(R.id.btn_login);
        loginButton.setOnClickListener(v -> login());
    }

    public void login() {
        // Only the mobile is trimmed; spaces in the password are kept and sent as typed.
        final String mobile = mobileInput.getText().toString().trim();
        final String password = passwordInput.getText().toString();
        // A mobile made only of spaces trims to empty and is rejected here, without a request.
        if (mobile.isEmpty() || password.isEmpty()) {
            errorText.setText(R.string.txt_fill_all_fields);
            return;
        }
        StringRequest loginRequest = new StringRequest(Request.Method.POST, ApiUrls.loginUrl, response -> {
            try {
                JSONObject user = new JSONObject(response);
                SharedPreferences login = getSharedPreferences("USER_LOGIN", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = login.edit().putString("mobile", mobile);
                // Keys are copied as they arrive, and a key named "mobile" in the answer
                // overwrites the typed value put just above.
                for (Iterator<String> keys = user.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // getString turns numbers and booleans into their text, so an id of 42 is
                    // saved as "42". Keys already stored but absent from this answer keep their
                    // old values.
                    editor.putString(key, user.getString(key));
                }
                // apply writes to disk in the background, but the in-memory values are visible at
                // once to the setUser call that follows.
                editor.apply();
                ((AppController) getApplication()).setUser(login);
                finish();
            } catch (JSONException e) {
                errorText.setText(response);
            }
        }, error -> errorText.setText(getString(R.string.txt_error) + ": " + error)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> reqParams = new HashMap<>();
                reqParams.put("mobile", mobile);
                reqParams.put("password", password);
                return reqParams;
            }
        };
        AppController.getInstance().addToRequestQueue(loginRequest);
    }
}
