/*
 * When cleaned up, posts a Failed result with a Cancelled error for the stored request id. An
 * observer registered through observeChallengeResult then resumes its coroutine with that failure.
 */
package com.paypal.android.platform.authsdk.splitlogin.ui

import androidx.lifecycle.MutableLiveData

import com.paypal.android.platform.authsdk.authcommon.ChallengeError
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.authcommon.CleanUp

class UserCancelledCleanUp(private val mutableLiveData: MutableLiveData<ChallengeResult>, private val requestId: String) :
        CleanUp {
    override fun onClean() {
        // postValue lets onClean run off the main thread.
        mutableLiveData.postValue(ChallengeResult.Failed(requestId,
                ChallengeError.Cancelled(Error("User Cancelled"))))
    }
}
