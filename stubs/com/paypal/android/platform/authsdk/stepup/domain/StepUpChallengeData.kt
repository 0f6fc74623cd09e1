// Stand-in for StepUpChallengeData of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.stepup.domain

/** Where the step-up page is. */
data class StepUpChallengeData(val uri: String)
