/*
 * Handles the settings request on the splash screen. onNext saves the settings into the activity's
 * appConfig, records the first listed capture app that is installed (or null) as packageInfo,
 * records whether the active network is a VPN as fromVpnCheck, and then runs LoadTaskRunnable kind
 * 0. These activity fields are the state the splash screen reads afterwards. onError either routes
 * on at once or sets the two view flags to false.
 */
package app.ui.actions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.elvatia.data.model.settings.Settings;
import com.elvatia.ui.splash.SplashActivity;

import app.ui.listeners.LocalEmbedListener;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

/**
 * Receives the app settings ("params") on the splash screen: stores them, notes a traffic-sniffing
 * app or an active VPN for the splash screen's checks, and goes on with the signature check.
 */
public final class ParamsObserver implements Observer<Settings> {

    /** Packages of known traffic-capturing (sniffer) apps. */
    private static final String[] SNIFFER_PACKAGES = {
            "com.guoshi.httpcanary",
            "com.guoshi.httpcanary.premium",
            "app.greyshirts.sslcapture",
            "com.emanuelef.remote_capture",
            "com.minhui.networkcapture",
            "com.minhui.networkcapture.pro",
            "jp.co.taosoftware.android.packetcapture",
            "com.evbadroid.proxymon",
            "com.packagesniffer.frtparlak",
            "com.egorovandreyrm.pcapremote",
    };

    public final SplashActivity activity;

    public ParamsObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Settings settings) {
        // Saved first, so the task run below already sees the new settings.
        activity.appConfig.saveSettings(settings);
        activity.packageInfo = findSnifferApp(activity.getPackageManager());
        activity.fromVpnCheck = isVpnActive(activity.getApplicationContext());
        // Called with run(), so the task executes on the thread that delivered onNext, not on a
        // new thread.
        new LoadTaskRunnable(this, 0).run();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Timber.e(e, "Loading the app settings failed");
        if (!LocalEmbedListener.checkStatus(activity.getApplicationContext())) {
            // Offline: the main screen (with its downloads) opens at once.
            SplashActivity.route(activity);
        } else {
            // The backend did not answer: the retry button shows.
            activity.viewBinder.stateField.set(false);
            activity.viewBinder.status.set(false);
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * The loop returns at the first installed package, so the array order decides which one is
     * reported; NameNotFoundException only means that package is absent.
     */
    private static ApplicationInfo findSnifferApp(PackageManager packageManager) {
        for (String packageName : SNIFFER_PACKAGES) {
            try {
                return packageManager.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed
            }
        }
        return null;
    }

    private static boolean isVpnActive(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each missing step gives null and so false: no ConnectivityManager, no active network, or
        // no capabilities for it.
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        // Only the active network is checked, and the result is true only when it carries the VPN
        // transport.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
