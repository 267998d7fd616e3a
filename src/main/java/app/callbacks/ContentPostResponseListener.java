/*
 * Wraps the post-text response in a styled HTML page and loads it into a web view.
 */
package app.callbacks;

import android.webkit.WebView;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.android.volley.Response;

import app.ApiUrls;

/**
 * Shows a content's post text in the screen's web view, in the style of its placeholder page.
 */
public class ContentPostResponseListener implements Response.Listener {

    public final WebView webView;

    public ContentPostResponseListener(OneContentMusicActivity musicActivity) {
        this(musicActivity.webView);
    }

    public ContentPostResponseListener(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onResponse(Object response) {
        // The response is inserted into the body as markup. ApiUrls.textDirection sets the
        // direction both on the html tag and in the body style, and the font comes from the app
        // asset custom.ttf.
        String htmlText = "<html dir='" + ApiUrls.textDirection + "'><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/custom.ttf\")}body{font-family: MyFont;color: #424242; text-align:justify; direction:" + ApiUrls.textDirection + "; line-height:23px;}</style></head><body>" + response + "</body></html>";
        // With a null base URL the page's base is about:blank, so only absolute urls, such as the
        // font's, point anywhere.
        webView.loadDataWithBaseURL(null, htmlText, "text/html; charset=UTF-8", "utf-8", null);
    }
}
