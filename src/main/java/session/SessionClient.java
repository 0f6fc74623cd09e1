package session;

import android.util.Base64;

import network.ApiClient;
import okhttp3.OkHttpClient;

/** The backend's HTTP client, and the preference key under which the licence status is kept. */
public final class SessionClient {

    public static OkHttpClient httpClient;

    static {
        ApiClient.api();
    }

    private SessionClient() {
    }

    /** The key HomeFragment2.getPreferenceKey() writes the purchase-code status under. */
    public static String sessionKey() {
        return new String(Base64.decode("TEVHSVQ=", Base64.DEFAULT));
    }
}
