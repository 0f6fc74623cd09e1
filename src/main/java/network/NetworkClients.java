package network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** The backend's HTTP client and Retrofit, as ApiClient last built them. */
public final class NetworkClients {

    public static OkHttpClient httpClient;
    public static Retrofit serviceFactory;

    static {
        ApiClient.api();
    }

    private NetworkClients() {
    }
}
