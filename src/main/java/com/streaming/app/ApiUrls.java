package com.streaming.app;

/**
 * The video screen's names for the endpoints of {@link app.ApiUrls}.
 */
public class ApiUrls {

    public static final String textDirection = app.ApiUrls.textDirection;
    /** Followed by the content id. */
    public static final String contentDetailsUrl = app.ApiUrls.contentLoadUrl;
    public static final String contentPostUrl = app.ApiUrls.contentPostUrl;
    public static final String ratingUrl = app.ApiUrls.contentDetailsUrl;
    public static final String bookmarkUrl = app.ApiUrls.checkBookmarkUrl;
    public static final String coinUpdateUrl = app.ApiUrls.coinUpdateUrl;
}
