package utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Locale;

/**
 * Helpers the screens share: device id, sizes, formatting, toasts and window set-up.
 */
public final class Tools {

    private Tools() {
    }

    /** This device's id (Settings.Secure.ANDROID_ID); resume points and history are kept per device. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The id the analytics events carry: the device id. */
    public static String getAnalyticsId(Activity activity) {
        return getDeviceId(activity);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** A byte count as B, KB, MB or GB with one decimal. */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }

    /** A duration in milliseconds as H:MM:SS, or MM:SS when withHours is false and it is under an hour. */
    public static String getProgressTime(long millis, boolean withHours) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (withHours || hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A screen reloads its lists on resume only while the network is there. */
    public static boolean shouldReload(Activity activity) {
        return isNetworkAvailable(activity);
    }

    /** A local file URI as its path; any other URI as it is. */
    public static String resolveUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return uri.toString();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Restriction mode 1 forbids screenshots and screen recording of the activity. */
    public static void applyRestrictionMode(int mode, Activity activity) {
        if (mode == 1) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** Activity option 1 keeps the screen on while the activity is shown. */
    public static void applyActivityOption(int option, Activity activity) {
        if (option == 1) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Lays the activity out under a transparent status bar. */
    public static void setupActivity(Activity activity) {
        setSystemBarTransparent(activity, true, Color.TRANSPARENT);
    }

    public static void setupWindow(Activity activity) {
        setSystemBarTransparent(activity, true, Color.TRANSPARENT);
    }

    /** Colours the status bar (and with navigation, the navigation bar) with color. */
    public static void setSystemBarTransparent(Activity activity, boolean navigation, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (navigation) {
            window.setNavigationBarColor(color);
        }
    }

    /** Hides the status bar. */
    public static void hideSystemBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /** Hides the status and navigation bars after delayMillis; immersive keeps them hidden until a swipe. */
    public static void hideSystemUi(Activity activity, boolean immersive, int delayMillis) {
        View decor = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (immersive) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        final int uiFlags = flags;
        new Handler(Looper.getMainLooper()).postDelayed(() -> decor.setSystemUiVisibility(uiFlags), delayMillis);
    }

    /** Makes toolbar the activity's action bar, with title when one is given. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, String title) {
        activity.setSupportActionBar(toolbar);
        if (title != null && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(title);
        }
    }
}
