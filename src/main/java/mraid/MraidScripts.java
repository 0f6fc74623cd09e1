/*
 * Builds nativeStorage JavaScript statements and passes them to the view's a method; when the view
 * is null, nothing is sent. failIfNotReady guards callers by reporting an internal error and
 * returning true when the view or any argument is unusable.
 */
package mraid;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.explorestack.iab.mraid.t_2;

import org.json.JSONObject;

/**
 * Runs nativeStorage JavaScript calls in an MRAID view.
 */
public final class MraidScripts {

    public static void reportInternalError(@Nullable t_2 mraidView) {
        if (mraidView != null) {
            mraidView.a("nativeStorage.fireErrorEvent('internal error');");
        }
    }

    public static void callNativeStorage(@Nullable t_2 mraidView, @NonNull String methodName,
                                  @NonNull String nameSpace, @NonNull String data) {
        if (mraidView != null) {
            // JSONObject.quote turns nameSpace and data into escaped string literals, so method
            // set, namespace ns and data x give nativeStorage.set("ns", "x");. methodName is
            // inserted unquoted and must therefore be a plain function name.
            mraidView.a("nativeStorage." + methodName + "(" + JSONObject.quote(nameSpace) + ", "
                    + JSONObject.quote(data) + ");");
        }
    }

    public static boolean failIfNotReady(@Nullable t_2 mraidView, @Nullable String... checkStrings) {
        if (mraidView == null || mraidView.h || mraidView.getContext() == null) {
            reportInternalError(mraidView);
            return true;
        }
        // Any null or empty check string fails the gate. Passing no strings skips this loop, so
        // only the view checks apply.
        for (String checkString : checkStrings) {
            if (TextUtils.isEmpty(checkString)) {
                reportInternalError(mraidView);
                return true;
            }
        }
        return false;
    }
}
