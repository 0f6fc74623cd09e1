// Stand-in for ChallengeType of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.authcommon

/** Kinds of login challenge. */
enum class ChallengeType {
    OTPLogin,
    Captcha,
    StepUp
}
