/*
 * Talks to the reels backend through one shared OkHttp client. It sends asynchronous GET requests
 * to ApiClient.baseUrl for the ad config, feed pages, likes and shares. Results come back through
 * ApiCallback on OkHttp's worker threads rather than the UI thread, so UI work needs a thread
 * switch. parseAdsConfig and parseReels turn the JSON bodies into AdsConfig and ReelModel objects,
 * and ReelPageCallback and LikeCallback handle the page and like replies.
 */
package com.elvatia.ui.reels;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import network.ApiClient;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReelsApiManager {

    /**
     * Created on the first getInstance call and then reused, so every request shares one client
     * and its connection pool.
     */
    public static ReelsApiManager instance;
    public final OkHttpClient client;

    /**
     * Connect and read timeouts are 15 seconds each, and a timeout reaches onFailure as an
     * IOException.
     */
    private ReelsApiManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        client = new OkHttpClient(builder);
    }

    public static ReelsApiManager getInstance() {
        if (instance == null)
            instance = new ReelsApiManager();
        return instance;
    }

    /**
     * Each request reports through one of the two methods: onSuccess with the typed payload, or
     * onError with a short Spanish message.
     */
    public interface ApiCallback<T> {
        void onSuccess(T data);

        void onError(String error);
    }

    // ================================
    // ADS CONFIG
    // ================================

    public final void fetchAdsConfig(ApiCallback<AdsConfig> callback) {
        // fetchAdsConfig never calls onError: a network failure, a non-2xx status or a parse error
        // all deliver a default AdsConfig, so ads still run with the built-in settings.
        Request.Builder builder = new Request.Builder();
        builder.url(ApiClient.baseUrl + "reels/config");
        Request request = builder.build();

        Call call = client.newCall(request);
        ((RealCall) call).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("ReelsApiManager", "Error loading ads config", e);
                AdsConfig config = new AdsConfig();
                callback.onSuccess(config);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        String jsonResponse = response.body().string();
                        AdsConfig config = parseAdsConfig(jsonResponse);
                        callback.onSuccess(config);
                    } else {
                        // The body is not read on this path, so it is closed explicitly to release
                        // the connection.
                        response.close();
                        callback.onSuccess(new AdsConfig());
                    }
                } catch (Exception e) {
                    Log.w("ReelsApiManager", "Error parsing ads config", e);
                    callback.onSuccess(new AdsConfig());
                }
            }
        });
    }

    /**
     * Missing keys fall back to defaults, and malformed JSON throws JSONException, which
     * fetchAdsConfig catches and replaces with a default config.
     */
    public AdsConfig parseAdsConfig(String json) throws JSONException {
        JSONObject root = new JSONObject(json);

        boolean enabled = root.optBoolean("interstitial_ads_enabled", true);
        int threshold = root.optInt("scroll_threshold", 5);
        long cooldown = root.optLong("ad_cooldown_ms", 30000L);
        String adUnitId = root.optString("admob_interstitial_id", "ca-app-pub-3940256099942544/1033173712");
        boolean unityEnabled = root.optBoolean("unity_ads_enabled", false);
        String unityGameId = root.optString("unity_game_id", "YOUR_UNITY_GAME_ID");
        String unityPlacement = root.optString("unity_interstitial_placement", "Interstitial_Android");
        boolean unityTestMode = root.optBoolean("unity_test_mode", true);
        String provider = root.optString("ad_provider", "admob");

        AdsConfig config = new AdsConfig();
        config.adsEnabled = enabled;
        // Clamped so scroll_threshold 0 becomes 1 and ad_cooldown_ms -500 becomes 0.
        config.scrollThreshold = Math.max(1, threshold);
        config.cooldownMs = Math.max(0, cooldown);
        config.admobInterstitialId = adUnitId;
        config.unityEnabled = unityEnabled;
        config.unityGameId = unityGameId;
        config.unityPlacement = unityPlacement;
        config.unityTestMode = unityTestMode;
        config.provider = provider != null ? provider : "admob";

        return config;
    }

    // ================================
    // REELS
    // ================================

    public ArrayList<ReelModel> parseReels(String json) throws JSONException {
        // All or nothing: if one item lacks a required field, the JSONException drops the whole
        // page and ReelPageCallback reports it as an error.
        JSONArray data = new JSONObject(json).getJSONArray("data");
        ArrayList<ReelModel> reels = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            ArrayList<String> categories = new ArrayList<>();
            JSONArray categoriesArray = item.getJSONArray("categorias");
            for (int j = 0; j < categoriesArray.length(); j++) {
                categories.add(categoriesArray.getString(j));
            }
            // Only "is_ad" and "video_thumbnail" are optional, defaulting to false and null.
            boolean isAd = item.optBoolean("is_ad", false);
            int id = item.getInt("id");
            String name = item.getString("nombre");
            String videoUrl = item.getString("url_video");
            String appUrl = item.getString("url_app");
            int likes = item.getInt("me_gusta");
            // Required fields: parsing fails when they are missing
            item.getInt("views_count");
            String description = item.getString("descripcion");
            item.getInt("video_duration");
            String thumbnail = item.optString("video_thumbnail", null);
            reels.add(new ReelModel(id, isAd, name, videoUrl, appUrl, likes, description, thumbnail, categories));
        }
        return reels;
    }

    // ================================
    // TRACK SHARE
    // ================================

    public final void trackShare(int reelId) {
        // Fire and forget: there is no callback and the outcome is only logged. Any HTTP reply,
        // including an error status, logs "Share tracked".
        String url = ApiClient.baseUrl + "reels?id=" + reelId + "&action=share";
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();

        Call call = client.newCall(request);
        ((RealCall) call).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("ReelsApiManager", "Share tracking failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing the unread body releases the connection back to the pool.
                response.close();
                Log.d("ReelsApiManager", "Share tracked");
            }
        });
    }

    // ================================
    // REELS MODEL
    // ================================

    public static class ReelModel {
        /**
         * Only likes, categories and mediaUrl are non-final, so they can change after parsing.
         */
        public final int id;
        public final boolean isAd;
        public final String name;
        public final String videoUrl;
        public final String appUrl;
        /**
         * Starts as the server's count when the item is parsed; the object does not update it
         * itself.
         */
        public int likes;
        public final String description;
        public final String thumbnail;
        public List<String> categories;
        /** "shown" once the feed has shown this item (ReelsFragment drops such items on a reload). */
        public String mediaUrl;

        public ReelModel(int id, boolean isAd, String name, String videoUrl,
                String appUrl, int likes, String description,
                String thumbnail, ArrayList<String> categories) {
            this.id = id;
            this.isAd = isAd;
            this.name = name;
            this.videoUrl = videoUrl;
            this.appUrl = appUrl;
            this.likes = likes;
            this.description = description;
            this.thumbnail = thumbnail;
            this.categories = categories;
        }
    }

    // ================================
    // REELS PAGE / LIKE
    // ================================

    /**
     * One page of the feed (parseReels, through ReelPageCallback): a page past the end (404) is an
     * empty one; onError on a network failure, another bad status or bad JSON.
     */
    public final void fetchReels(int page, ApiCallback<List<ReelModel>> callback) {
        Request request = new Request.Builder().url(ApiClient.baseUrl + "reels?page=" + page).build();
        ((RealCall) client.newCall(request)).enqueue(new ReelPageCallback(this, page, callback));
    }

    /** Likes the reel; onSuccess gets the server's like count (Integer, data.me_gusta: LikeCallback). */
    public final void sendLike(int reelId, ApiCallback<Object> callback) {
        // Likes and shares use the same reels endpoint and differ only in the action value.
        Request request = new Request.Builder().url(ApiClient.baseUrl + "reels?id=" + reelId + "&action=like").build();
        ((RealCall) client.newCall(request)).enqueue(new LikeCallback(callback));
    }
}
