/*
 * Opens one URL from the intent extras in a full-screen web view with JavaScript enabled, titled
 * and locked to an orientation taken from the same extras.
 */
package com.alledex.ttmaxtv.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows contentUrl in a web view, titled contentTitle, in contentOrientation ("landscape" or
 * portrait).
 */
public class ShowWebViewContentActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        setTitle(extras.getString("contentTitle"));
        // Only the exact string "landscape" locks landscape. Any other value, or a missing extra,
        // locks portrait.
        setRequestedOrientation("landscape".equals(extras.getString("contentOrientation")) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(extras.getString("contentUrl"));
    }
}
