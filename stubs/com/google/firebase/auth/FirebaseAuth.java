// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here serves:
// only what this app's phone sign-in uses. It signs nobody in unless a test gives a phone number its code
// (FirebaseAuth.getInstance().getFirebaseAuthSettings().setAutoRetrievedSmsCodeForPhoneNumber).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    final FirebaseAuthSettings settings = new FirebaseAuthSettings();
    private FirebaseUser currentUser;

    FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Succeeds only for a phone credential whose code is the one a test set for that number. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String number = phone.phoneNumber != null ? phone.phoneNumber : PhoneAuthProvider.numberOf(phone.verificationId);
            String expected = number == null ? null : settings.smsCodes.get(number);
            if (expected != null && expected.equals(phone.getSmsCode())) {
                FirebaseUser user = new FirebaseUser("phone:" + number, number);
                currentUser = user;
                return Tasks.forResult(() -> user);
            }
        }
        return Tasks.forException(new FirebaseException("The sms verification code used to create the phone auth credential is invalid."));
    }

    public void signOut() {
        currentUser = null;
    }
}
