package http;

import network.ApiClient;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** The backend's HTTP client and Retrofit, as ApiClient last built them. */
public final class HttpClients {

    public static OkHttpClient httpClient;
    public static Retrofit apiFactory;

    static {
        ApiClient.api();
    }

    private HttpClients() {
    }
}
