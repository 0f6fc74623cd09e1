// Stand-in for the web view helpers of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.authcommon.utils;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/** Helpers of the auth web views. */
public final class WebViewUtils {
    private WebViewUtils() {
    }

    /** Told that the buyer dismissed an SSL error dialog. */
    public interface DialogOnSslErrorHandler {
        void onCancel();
    }

    /**
     * a and b stand for the SDK's SSL error dialog bodies. Both refuse the insecure page: a page
     * with a certificate error is never loaded.
     */
    public static final class Companion {
        private Companion() {
        }

        public static void a(SslErrorHandler handler, DialogInterface dialog, int which) {
            handler.cancel();
            dialog.dismiss();
        }

        public static void b(DialogOnSslErrorHandler handler, DialogInterface dialog, int which) {
            handler.onCancel();
            dialog.dismiss();
        }
    }
}
