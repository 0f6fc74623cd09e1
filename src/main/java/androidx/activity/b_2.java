package androidx.activity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import app.video.api.InterstitialAdHelper;

/**
 * The app's own outlined helper (not an AndroidX class): the source request of a fembed-style video
 * id (POST base + id), as SourceFetcher sends it, with the resolver's user agent.
 */
public final class b_2 {

    private b_2() {
    }

    public static ANRequest c(String baseUrl, String videoId) {
        ANRequest.PostRequestBuilder builder = AndroidNetworking.post(baseUrl + videoId);
        builder.setPriority(Priority.HIGH);
        builder.setUserAgent(InterstitialAdHelper.configKey);
        return builder.build();
    }
}
