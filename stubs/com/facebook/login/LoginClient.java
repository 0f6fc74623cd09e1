// Stand-in for Facebook Login (com.facebook.android:facebook-login), which cannot run here: only the
// members this app uses. It signs nobody in unless a test hands LoginManager a result.
package com.facebook.login;

public class LoginClient {
    public static class Request {
    }
}
