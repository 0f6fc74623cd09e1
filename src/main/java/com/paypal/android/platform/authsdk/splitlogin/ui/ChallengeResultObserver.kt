/*
 * Turns challenge results posted to a LiveData into the resumption of a suspended coroutine.
 * Failed, Completed and ChangeUser results resume the continuation directly, and each check on
 * isCompleted means only the first of them resumes it. An UnHandled result is handed to
 * handleUnhandledChallenge in the handler's scope, and that call may resume the same continuation
 * later. Null and any other value are ignored.
 */
package com.paypal.android.platform.authsdk.splitlogin.ui

import androidx.lifecycle.Observer

import com.paypal.android.platform.authsdk.authcommon.ChallengeResult

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

import engine.AuthEngine

class ChallengeResultObserver(private val cancellableContinuation: CancellableContinuation<ChallengeResult>,
                              private val handler: SplitLoginHandler) :
        Observer<ChallengeResult> {

    override fun onChanged(result: ChallengeResult?) {
        when (result) {
            is ChallengeResult.Failed ->
                if (!cancellableContinuation.isCompleted) {
                    // The second argument is the handler the coroutine library runs if the
                    // continuation is cancelled before this resumption takes effect.
                    cancellableContinuation.resume(result, FailedResumeCancellation(result))
                }
            is ChallengeResult.UnHandled -> {
                // This assumes the registry is an AuthEngine; any other type throws
                // ClassCastException here inside onChanged.
                val authEngine = handler.authCoreComponent.challengeRegistry as AuthEngine
                // The call goes through a launch because handleUnhandledChallenge suspends and
                // onChanged cannot.
                handler.scope.launch {
                    handleUnhandledChallenge(
                            authEngine,
                            result,
                            cancellableContinuation)
                }
            }
            is ChallengeResult.Completed -> {
                if (!cancellableContinuation.isCompleted) {
                    cancellableContinuation.resume(result, CompletedResumeCancellation(result))
                }
            }
            is ChallengeResult.ChangeUser -> {
                if (!cancellableContinuation.isCompleted) {
                    cancellableContinuation.resume(result, ChangeUserResumeCancellation(result))
                }
            }
            else -> {}
        }
    }

}
