package session;

import android.content.SharedPreferences;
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
        return home.HomeFragment2.getPreferenceKey();
    }

    /** What the purchase-code check stores when it refuses or fails; a missing answer counts as it. */
    public static String refusedAnswer() {
        return new String(Base64.decode("MA==", Base64.DEFAULT));
    }

    /** Whether the purchase-code check stored a pass in these preferences. */
    public static boolean isLicensed(SharedPreferences preferences) {
        String refused = refusedAnswer();
        return !refused.equals(preferences.getString(sessionKey(), refused));
    }
}
