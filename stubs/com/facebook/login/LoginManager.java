// Stand-in for Facebook Login (com.facebook.android:facebook-login), which cannot run here: only the
// members this app uses. It signs nobody in unless a test hands LoginManager a result.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;

public class LoginManager {
    /** CallbackManagerImpl.RequestCodeOffset.Login. */
    private static final int LOGIN_REQUEST_CODE = 64206;

    private static LoginManager instance;
    private static LoginResult resultForTest;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            LoginResult result = resultForTest;
            resultForTest = null;
            if (result == null) {
                callback.onCancel();
            } else {
                AccessToken.setCurrentAccessToken(result.getAccessToken());
                callback.onSuccess(result);
            }
            return true;
        });
    }

    /** No Facebook app or page here: the login screen answers at once (cancelled unless a test set a result). */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new android.content.Intent("com.facebook.FacebookActivity").setPackage(activity.getPackageName()), LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /** Stand-in only: the next login answers with this result. */
    public static void setResultForTest(LoginResult result) {
        resultForTest = result;
    }
}
