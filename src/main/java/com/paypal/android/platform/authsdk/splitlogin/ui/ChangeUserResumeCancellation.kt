package com.paypal.android.platform.authsdk.splitlogin.ui

import com.paypal.android.platform.authsdk.authcommon.ChallengeResult

/**
 * onCancellation of the resume with a change-user result: if the waiting coroutine was cancelled
 * meanwhile, the result is dropped.
 */
class ChangeUserResumeCancellation(private val result: ChallengeResult) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
    }
}
