// Stand-in for ChallengeResult of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.authcommon

/** How a challenge ended. */
sealed class ChallengeResult {
    data class Completed(val requestId: String) : ChallengeResult()
    data class Failed(val requestId: String, val error: ChallengeError) : ChallengeResult()
    data class UnHandled(val challenge: Challenge) : ChallengeResult()
    data class ChangeUser(val requestId: String) : ChallengeResult()
}
