// Stand-in for ChallengeHandler of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.authcommon

/** Runs one kind of challenge. */
interface ChallengeHandler {
    suspend fun handleChallenge(challenge: Challenge): ChallengeResult
}
