package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import app.media.MediaLink;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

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

    /**
     * Plays a resolved link picked from a quality list (ItemPickListener) in the app's player: the
     * title shows over it and the quality is kept as the link's server name. The link belongs to
     * no stored title (empty id), so the player keeps no resume position for it.
     */
    public static void openLink(Context context, String title, String url, String quality) {
        MediaLink link = MediaLink.create("", null, quality, "0", title, url, null, null, null, null, null,
                null, null, null, 0, null, 0, 0, null, title, 0, 0, null, null, 0f, null, null, 0);
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", link);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
