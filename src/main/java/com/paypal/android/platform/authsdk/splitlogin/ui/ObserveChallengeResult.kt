package com.paypal.android.platform.authsdk.splitlogin.ui

import androidx.lifecycle.MutableLiveData

import com.paypal.android.platform.authsdk.authcommon.ChallengeResult

import kotlinx.coroutines.CancellableContinuation

/**
 * Observe the result of the challenge from APIs and resume the coroutine with the result.
 *
 * @param mutableLiveData the data to observe
 * @param cancellableContinuation the Coroutine to resume with the result of the API calls.
 */
internal fun observeChallengeResult(
        mutableLiveData: MutableLiveData<ChallengeResult>,
        cancellableContinuation: CancellableContinuation<ChallengeResult>, handler: SplitLoginHandler) {
    // observeForever has no lifecycle owner, so the observer stays registered and keeps receiving
    // later posts. This is why the observer guards every resume.
    mutableLiveData.observeForever(ChallengeResultObserver(cancellableContinuation, handler))
}
