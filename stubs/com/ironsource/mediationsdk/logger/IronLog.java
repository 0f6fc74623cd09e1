// Stand-in for IronSource / LevelPlay (com.ironsource.sdk:mediationsdk), which no registry here
// serves: only the members this app uses.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    INTERNAL;

    public void verbose(String message) {
        Log.v("IronSource", name() + ": " + message);
    }
}
