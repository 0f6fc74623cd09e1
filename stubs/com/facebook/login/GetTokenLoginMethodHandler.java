// Stand-in for Facebook Login (com.facebook.android:facebook-login), which cannot run here: only the
// members this app uses. It signs nobody in unless a test hands LoginManager a result.
package com.facebook.login;

import android.os.Bundle;

public class GetTokenLoginMethodHandler {
    /** The SDK's answer from the Facebook app's token service: never comes here, so nothing happens. */
    public static void a(GetTokenLoginMethodHandler handler, LoginClient.Request request, Bundle result) {
    }
}
