// Stand-in for CaptchaChallengeHandler of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.captcha.ui

import com.paypal.android.platform.authsdk.authcommon.AuthCoreComponent
import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeError
import com.paypal.android.platform.authsdk.authcommon.ChallengeHandler
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import presenter.AuthPresenterWrapper

/** Runs the captcha challenge. Its PayPal page cannot be reached from this build, so it always fails as unsupported. */
class CaptchaChallengeHandler(
    val authCoreComponent: AuthCoreComponent,
    val presenter: AuthPresenterWrapper,
    val tracker: Any?
) : ChallengeHandler {
    override suspend fun handleChallenge(challenge: Challenge): ChallengeResult =
        ChallengeResult.Failed(challenge.requestId, ChallengeError.Unsupported(UnsupportedOperationException("PayPal login is not available")))
}
