package androidx.fragment.app;

import android.util.Log;

/**
 * The app's own outlined helper under this short name (not AndroidX's): logs an error made of a
 * message and a detail text.
 */
public final class i0_2 {

    private i0_2() {
    }

    public static void g(String message, String detail, String tag) {
        Log.e(tag, message + detail);
    }
}
