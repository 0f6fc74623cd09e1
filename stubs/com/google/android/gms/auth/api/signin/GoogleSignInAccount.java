// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which cannot run here: only
// the members this app uses. It signs nobody in unless a test hands it an account (GoogleSignIn.signInForTest).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String displayName;
    private final String idToken;
    private final Uri photoUrl;

    /** Stand-in only: the account a test signs in with. */
    public GoogleSignInAccount(String id, String email, String displayName, String idToken, Uri photoUrl) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
        this.photoUrl = photoUrl;
    }

    public String getId() { return id; }
    public String getEmail() { return email; }
    public String getDisplayName() { return displayName; }
    public String getIdToken() { return idToken; }
    public Uri getPhotoUrl() { return photoUrl; }
}
