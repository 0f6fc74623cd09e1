package remote;

import network.ApiClient;
import okhttp3.OkHttpClient;

/** The backend's HTTP client, as ApiClient last built it. */
public final class ClientHolder {

    public static OkHttpClient httpClient;

    static {
        ApiClient.api();
    }

    private ClientHolder() {
    }
}
