// Stand-in for ChallengeError of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.authcommon

/** Why a challenge did not complete. */
sealed class ChallengeError(open val reason: Throwable?) {
    data class Cancelled(override val reason: Throwable?) : ChallengeError(reason)
    data class Unsupported(override val reason: Throwable?) : ChallengeError(reason)
    data class Failure(override val reason: Throwable?) : ChallengeError(reason)
}
