/*
 * Stand-in for the app's API server: a small working server on the JDK's HTTP server, with its
 * state in memory, seeded from stubs/api-data.json. It serves the endpoints of app.ApiUrls.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {

    private final HttpServer server;
    public final JSONObject data;
    /** Plays counted, by content id and play mode. */
    public final Map<String, Integer> plays = new HashMap<>();

    /** Listens on the port of the URL, on the loopback address. */
    public ApiServer(Path dataFile, String baseUrl) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        URI base = URI.create(baseUrl);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", base.getPort()), 0);
        server.createContext(base.getPath(), this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().replaceFirst("^/api/", "");
        int status = 200;
        Object answer;
        try {
            Map<String, String> p = params(exchange.getRequestURI().getRawQuery());
            p.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            answer = answer(endpoint, p);
        } catch (Exception e) {
            status = e instanceof IllegalArgumentException ? 404 : 500;
            answer = e.getMessage();
        }
        byte[] body = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (answer instanceof JSONArray ? "application/json" : "text/plain") + "; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> p = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return p;
    }

    private Object answer(String endpoint, Map<String, String> p) throws JSONException {
        if (endpoint.startsWith("content/")) {
            return new JSONArray().put(find("contents", "content_id", endpoint.split("/")[1]));
        }
        switch (endpoint) {
            case "contents":
                return data.getJSONArray("contents");
            case "content_post":
                return find("contents", "content_id", p.get("content_id")).getString("content_post");
            case "rating":
                return new JSONArray().put(rating(p.get("content_id")));
            case "bookmark":
                return bookmark(p) < 0 ? "0" : "1";
            case "bookmark_add":
                if (bookmark(p) < 0) {
                    data.getJSONArray("bookmarks").put(new JSONObject().put("user_id", p.get("user_id")).put("content_id", p.get("content_id")));
                }
                return "Success";
            case "bookmark_remove":
                int index = bookmark(p);
                if (index >= 0) {
                    data.getJSONArray("bookmarks").remove(index);
                }
                return "Success";
            case "play":
                return p.get("play_mode") + " counted: " + plays.merge(p.get("content_id") + " " + p.get("play_mode"), 1, Integer::sum);
            case "coin_update":
                return coinUpdate(p);
            case "login":
                return login(p.get("mobile"), p.get("password"));
            case "reviews":
                return reviews(p.get("content_id"));
            case "review_add":
                find("contents", "content_id", p.get("content_id"));
                int stars = Integer.parseInt(p.get("rating"));
                if (stars < 1 || stars > 5) {
                    return "Please give one to five stars";
                }
                data.getJSONArray("reviews").put(new JSONObject().put("content_id", p.get("content_id")).put("user_id", p.get("user_id")).put("rating", stars).put("review", p.get("review")));
                return "Success";
            case "withdrawal_balance":
                return new JSONArray().put(new JSONObject().put("user_coin", String.valueOf(find("users", "user_id", p.get("user_id")).getInt("user_coin"))));
            case "withdrawal_types":
                return data.getJSONArray("withdrawal_types");
            case "withdrawal":
                return withdrawal(p);
            default:
                throw new IllegalArgumentException("No such endpoint: " + endpoint);
        }
    }

    /** The one entry of a list whose field has the value; IllegalArgumentException (404) if none. */
    public JSONObject find(String list, String field, String value) throws JSONException {
        JSONArray entries = data.getJSONArray(list);
        for (int i = 0; i < entries.length(); i++) {
            if (entries.getJSONObject(i).getString(field).equals(value)) {
                return entries.getJSONObject(i);
            }
        }
        throw new IllegalArgumentException("No " + field + " " + value);
    }

    private int bookmark(Map<String, String> p) throws JSONException {
        JSONArray bookmarks = data.getJSONArray("bookmarks");
        for (int i = 0; i < bookmarks.length(); i++) {
            JSONObject b = bookmarks.getJSONObject(i);
            if (b.getString("user_id").equals(p.get("user_id")) && b.getString("content_id").equals(p.get("content_id"))) {
                return i;
            }
        }
        return -1;
    }

    /** The average of the content's reviews, and each star's share of them in percent. */
    private JSONObject rating(String contentId) throws JSONException {
        int[] count = new int[6];
        int total = 0;
        JSONArray reviews = data.getJSONArray("reviews");
        for (int i = 0; i < reviews.length(); i++) {
            JSONObject review = reviews.getJSONObject(i);
            if (review.getString("content_id").equals(contentId)) {
                count[review.getInt("rating")]++;
                total++;
            }
        }
        JSONObject rating = new JSONObject();
        int sum = 0;
        for (int star = 1; star <= 5; star++) {
            sum += star * count[star];
            rating.put("star_" + star, total == 0 ? 0 : 100 * count[star] / total);
        }
        return rating.put("average_rating", total == 0 ? 0 : (double) sum / total);
    }

    private JSONArray reviews(String contentId) throws JSONException {
        JSONArray list = new JSONArray();
        JSONArray reviews = data.getJSONArray("reviews");
        for (int i = 0; i < reviews.length(); i++) {
            JSONObject review = reviews.getJSONObject(i);
            if (review.getString("content_id").equals(contentId)) {
                list.put(new JSONObject(review.toString()).put("user_name", find("users", "user_id", review.getString("user_id")).getString("user_name")));
            }
        }
        return list;
    }

    private Object login(String mobile, String password) throws JSONException {
        JSONArray users = data.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (user.getString("mobile").equals(mobile) && user.getString("password").equals(password)) {
                return new JSONObject(user, new String[]{"user_id", "user_name", "user_email", "user_token", "banner_ad_status", "interstitial_ad_status"});
            }
        }
        return "Wrong mobile or password";
    }

    /** Adds user_coin to the user's balance, and keeps the expiration time it was sent with. */
    private String coinUpdate(Map<String, String> p) throws JSONException {
        JSONObject user = find("users", "user_id", p.get("user_id"));
        int coin;
        try {
            coin = Integer.parseInt(p.get("user_coin"));
        } catch (NumberFormatException e) {
            return "Not a number of coins: " + p.get("user_coin");
        }
        user.put("user_coin", user.getInt("user_coin") + coin).put("expiration_time", p.get("expiration_time"));
        return coin + " coins added for " + p.get("update_coin_type") + ", balance " + user.getInt("user_coin");
    }

    /** Takes the requested coins from a balance of at least the minimum, and records the request. */
    private String withdrawal(Map<String, String> p) throws JSONException {
        JSONObject user = find("users", "user_id", p.get("withdrawal_user_id"));
        String account = p.getOrDefault("withdrawal_account_name", "");
        if (account.isEmpty() || p.getOrDefault("withdrawal_account_type", "").isEmpty()) {
            return "Account type and name are required";
        }
        int balance = user.getInt("user_coin");
        int coin = Integer.parseInt(p.get("withdrawal_req_coin"));
        if (balance < data.getInt("minimum_coin")) {
            return "NotEnoughCoin";
        }
        user.put("user_coin", balance - coin);
        data.getJSONArray("withdrawals").put(new JSONObject(p));
        return "Success";
    }
}
