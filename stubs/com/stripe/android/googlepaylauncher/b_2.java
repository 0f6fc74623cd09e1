// Stand-in for DefaultGooglePayRepository, under its short name, of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// here serves: only the members this app's copy of the SDK's code uses.
package com.stripe.android.googlepaylauncher;

import android.util.Log;

/** Checks whether Google Pay is ready; f stands for its logger, which has b (error) and c (info). */
public final class b_2 {
    public final Logger f = new Logger();

    /** Writes to the Android log under the tag the SDK uses. */
    public static final class Logger {
        public void b(String message, Throwable t) {
            Log.e("StripeSdk", message, t);
        }

        public void c(String message) {
            Log.i("StripeSdk", message);
        }
    }
}
