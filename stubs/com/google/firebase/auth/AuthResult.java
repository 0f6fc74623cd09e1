// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here serves:
// only what this app's phone sign-in uses. It signs nobody in unless a test gives a phone number its code
// (FirebaseAuth.getInstance().getFirebaseAuthSettings().setAutoRetrievedSmsCodeForPhoneNumber).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
