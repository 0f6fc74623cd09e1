// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here serves:
// only what this app's phone sign-in uses. It signs nobody in unless a test gives a phone number its code
// (FirebaseAuth.getInstance().getFirebaseAuthSettings().setAutoRetrievedSmsCodeForPhoneNumber).
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

public class PhoneAuthProvider {
    public static final String PROVIDER_ID = "phone";

    private static final Map<String, String> numbersByVerificationId = new HashMap<>();
    private static int verifications;

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    /**
     * No SMS can be sent here: a number a test gave a code is verified at once; any other number gets a
     * verification id whose code can never match, so nobody is signed in.
     */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String code = options.auth.settings.smsCodes.get(options.phoneNumber);
        if (code != null) {
            options.callbacks.onVerificationCompleted(new PhoneAuthCredential(options.phoneNumber, null, code));
            return;
        }
        String verificationId = "verification-" + (++verifications);
        numbersByVerificationId.put(verificationId, options.phoneNumber);
        options.callbacks.onCodeSent(verificationId, new ForceResendingToken());
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(null, verificationId, smsCode);
    }

    static String numberOf(String verificationId) {
        return numbersByVerificationId.get(verificationId);
    }
}
