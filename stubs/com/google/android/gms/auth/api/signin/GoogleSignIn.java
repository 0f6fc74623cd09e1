// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which cannot run here: only
// the members this app uses. It signs nobody in unless a test hands it an account (GoogleSignIn.signInForTest).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    private static final int SIGN_IN_CANCELLED = 12501;

    static GoogleSignInAccount signedInAccount;
    private static GoogleSignInAccount pendingAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedInAccount;
    }

    /** The sign-in screen's answer: cancelled, unless a test has called signInForTest. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (pendingAccount == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        signedInAccount = pendingAccount;
        pendingAccount = null;
        return Tasks.forResult(signedInAccount);
    }

    /** Stand-in only: the next sign-in screen answers with this account. */
    public static void signInForTest(GoogleSignInAccount account) {
        pendingAccount = account;
    }
}
