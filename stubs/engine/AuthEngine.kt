// Stand-in for the auth engine (the SDK's challenge registry) of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package engine

import com.paypal.android.platform.authsdk.authcommon.ChallengeHandler
import com.paypal.android.platform.authsdk.authcommon.ChallengeType

/** Holds the handler of each kind of challenge. */
class AuthEngine(val challengeHandlers: Map<ChallengeType, ChallengeHandler>)
