// Stand-in for CaptchaChallengeUtils of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.captcha.utils

import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.captcha.domain.CaptchaUriData

/** Builds captcha challenges. */
object CaptchaChallengeUtils {
    fun prepareCaptchaChallenge(requestId: String, data: CaptchaUriData): Challenge = Challenge.Captcha(requestId, data.uri)
}
