// Stand-in for Facebook app events (com.facebook.android:facebook-core), which cannot run here: only the
// members this app's merged callbacks use. Nothing is sent anywhere.
package com.facebook.appevents;

import android.os.Bundle;

public final class UserDataStore {
    private static final Bundle userData = new Bundle();

    private UserDataStore() {
    }

    /** The SDK's deferred store of user data: kept in memory here. */
    public static void b(Bundle data) {
        if (data != null) userData.putAll(data);
    }
}
