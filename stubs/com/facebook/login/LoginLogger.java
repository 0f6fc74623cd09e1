// Stand-in for Facebook Login (com.facebook.android:facebook-login), which cannot run here: only the
// members this app uses. It signs nobody in unless a test hands LoginManager a result.
package com.facebook.login;

import android.os.Bundle;

public class LoginLogger {
    /** The SDK's deferred log of a login event: nothing is sent here. */
    public static void a(LoginLogger logger, Bundle parameters) {
    }
}
