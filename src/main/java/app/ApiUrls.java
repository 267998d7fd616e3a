package app;

/**
 * The API server's endpoints, all on one base URL. The stand-in server in stubs/ serves them on
 * this machine.
 */
public class ApiUrls {

    public static final String BASE_URL = "http://127.0.0.1:8089/api/";

    /** Layout direction of the web pages the content screens build: "ltr" or "rtl". */
    public static final String textDirection = "ltr";

    public static final String contentListUrl = BASE_URL + "contents";
    /** Followed by the content id: a JSON array of that one content. */
    public static final String contentLoadUrl = BASE_URL + "content/";
    public static final String contentPostUrl = BASE_URL + "content_post";
    /** The rating summary, computed from the reviews. */
    public static final String contentDetailsUrl = BASE_URL + "rating";
    public static final String checkBookmarkUrl = BASE_URL + "bookmark";
    public static final String ADD_BOOKMARK = BASE_URL + "bookmark_add";
    public static final String REMOVE_BOOKMARK = BASE_URL + "bookmark_remove";
    public static final String contentPlayUrl = BASE_URL + "play";
    public static final String coinUpdateUrl = BASE_URL + "coin_update";
    public static final String loginUrl = BASE_URL + "login";
    public static final String reviewsUrl = BASE_URL + "reviews";
    public static final String addReviewUrl = BASE_URL + "review_add";
    public static final String withdrawalBalanceUrl = BASE_URL + "withdrawal_balance";
    public static final String withdrawalTypesUrl = BASE_URL + "withdrawal_types";
    public static final String withdrawalRequestUrl = BASE_URL + "withdrawal";
}
