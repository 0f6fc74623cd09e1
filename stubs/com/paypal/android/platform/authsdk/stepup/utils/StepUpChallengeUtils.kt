// Stand-in for StepUpChallengeUtils of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.stepup.utils

import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.stepup.domain.StepUpChallengeData

/** Builds step-up challenges. */
object StepUpChallengeUtils {
    fun prepareStepUpChallenge(requestId: String, data: StepUpChallengeData): Challenge = Challenge.StepUp(requestId, data.uri)
}
