// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here serves:
// only what this app's phone sign-in uses. It signs nobody in unless a test gives a phone number its code
// (FirebaseAuth.getInstance().getFirebaseAuthSettings().setAutoRetrievedSmsCodeForPhoneNumber).
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    final String phoneNumber;
    final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String phoneNumber, String verificationId, String smsCode) {
        this.phoneNumber = phoneNumber;
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    public String getProvider() {
        return PhoneAuthProvider.PROVIDER_ID;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
