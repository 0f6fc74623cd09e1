// Stand-in for Facebook Login (com.facebook.android:facebook-login), which cannot run here: only the
// members this app uses. It signs nobody in unless a test hands LoginManager a result.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
