/*
 * Static helpers that build an identifier from device settings and check whether the active
 * network is Wi-Fi.
 */
package app.ui.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.util.UUID;

public final class DeviceUtils {

    public static String getDeviceId(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String macId = manager.getConnectionInfo().getMacAddress();

        // Concatenating with "" turns a null ANDROID_ID into the text "null", so hashCode below
        // can always be called on it.
        String androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The two int hash codes are sign-extended to long and become the high and low 64 bits of
        // the UUID, so the same inputs always give the same string.
        UUID DeviceUuid = new UUID(androidId.hashCode(), ((long) macId.hashCode()));
        return DeviceUuid.toString();
    }

    public static boolean isNotWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return true;
        }
        Network network = cm.getActiveNetwork();
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        // No active network means no Wi-Fi either
        if (capabilities == null) {
            return true;
        }
        // The network counts as Wi-Fi only when it lists the Wi-Fi transport; an active network
        // with only cellular or ethernet returns true.
        return !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

}
