// Stand-in for Google Play Instant (com.google.android.instantapps:instantapps), which no registry here
// serves: only the member this app uses. It asks the platform, which knows whether this is an instant app.
package com.google.android.instantapps;

import android.content.Context;
import android.os.Build;

public final class InstantApps {
    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
