package com.alledex.ttmaxtv.activities;

import android.webkit.WebView;

import com.alledex.ttmaxtv.utils.AppController;
import com.android.volley.Request;

import app.callbacks.HlsErrorToastListener;
import app.callbacks.PlayerToastListener;
import app.callbacks.WebViewCoinUpdateRequest;

/**
 * The HLS player's screen with contentUrl shown in a web view, and its coin update sent as a
 * WebViewCoinUpdateRequest.
 */
public class WebViewPlayerActivity extends HLSExoPlayerActivity {

    public WebView webView;

    @Override
    public void play() {
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(contentUrl);
    }

    @Override
    public void sendCoinUpdate(String url, String coin, String date) {
        AppController.getInstance().addToRequestQueue(new WebViewCoinUpdateRequest(this, Request.Method.POST, url, new PlayerToastListener(this), new HlsErrorToastListener(this), userId, coin, "webViewPlay", date));
    }
}
