package remote;

import network.ApiClient;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The client of the video-host resolver endpoints (VideoHostApi). They are served by the app's
 * backend, so this is the backend's client and Retrofit as ApiClient last built them.
 */
public final class VideoHostClient {

    public static OkHttpClient httpClient;
    public static Retrofit apiFactory;

    static {
        ApiClient.api();
    }

    private VideoHostClient() {
    }
}
