// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here serves:
// only what this app's phone sign-in uses. It signs nobody in unless a test gives a phone number its code
// (FirebaseAuth.getInstance().getFirebaseAuthSettings().setAutoRetrievedSmsCodeForPhoneNumber).
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuthSettings {
    final Map<String, String> smsCodes = new HashMap<>();

    FirebaseAuthSettings() {
    }

    /** The code that verifying this number returns at once (Firebase's own testing hook). */
    public void setAutoRetrievedSmsCodeForPhoneNumber(String phoneNumber, String smsCode) {
        smsCodes.put(phoneNumber, smsCode);
    }
}
