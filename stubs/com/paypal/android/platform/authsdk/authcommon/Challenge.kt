// Stand-in for Challenge of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.authcommon

/** A login challenge the auth flow must pass, tied to the request that raised it. */
sealed class Challenge(open val requestId: String) {
    data class OTPLogin(override val requestId: String, val payload: String) : Challenge(requestId)
    data class Captcha(override val requestId: String, val uri: String) : Challenge(requestId)
    data class StepUp(override val requestId: String, val uri: String) : Challenge(requestId)
}
