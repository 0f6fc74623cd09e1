// Stand-in for StringCare (com.stringcare:library), which no registry here serves: only the members this
// app uses. It holds no decoder: the app's SC calls stay as they are and give back what they are given.
package com.stringcare.library;

import android.content.Context;

public final class SC {
    private static Context context;

    private SC() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    /** The app's short name for reveal(String): returns the value as it is (no decoding here). */
    public static String b(String value) {
        return value;
    }
}
