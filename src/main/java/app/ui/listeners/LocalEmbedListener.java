package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

/**
 * Shared screen helpers: the network check the splash screen starts with, and its window and
 * content setup.
 */
public final class LocalEmbedListener {

    private LocalEmbedListener() {
    }

    /** Plays counted since the last Vungle ad; VungleAdEventListener resets it when an ad starts. */
    public static int adCounter;

    /** Whether the device has a connected network, so the backend can be reached. */
    public static boolean checkStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The connection state read again (after a retry). */
    public static boolean resolveState(Context context) {
        return checkStatus(context);
    }

    /** Fades the given content in. */
    public static void setupView(Context context, View content) {
        content.setVisibility(View.VISIBLE);
        content.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
    }

    /**
     * Lets the activity's layout draw under the status bar (when drawUnder is true) and gives the
     * status bar the given colour.
     */
    public static void setupWindow(Activity activity, boolean drawUnder, int statusBarColor) {
        Window window = activity.getWindow();
        if (drawUnder) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(statusBarColor);
    }
}
