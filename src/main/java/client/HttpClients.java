package client;

import network.ApiClient;
import okhttp3.OkHttpClient;

/** The backend's HTTP client, as ApiClient last built it. */
public final class HttpClients {

    public static OkHttpClient okHttpClient;

    static {
        ApiClient.api();
    }

    private HttpClients() {
    }
}
