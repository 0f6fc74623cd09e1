/*
 * Passes an UnHandled challenge to the engine's OTPLogin handler and resumes the waiting
 * continuation with its result. Nothing resumes if the continuation is already complete, or if the
 * result is a Failed whose reason message is exactly "backpress", compared case-sensitively.
 */
package com.paypal.android.platform.authsdk.splitlogin.ui

import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.authcommon.ChallengeType

import kotlinx.coroutines.CancellableContinuation

import engine.AuthEngine

internal suspend fun handleUnhandledChallenge(authEngine: AuthEngine,
                                              challengeResult: ChallengeResult,
                                              cancellableContinuation: CancellableContinuation<ChallengeResult>) {

    authEngine.run {
        // Callers must pass an UnHandled result, or the cast throws. If no OTPLogin handler is
        // registered, the continuation is left waiting.
        val challengeType = (challengeResult as ChallengeResult.UnHandled).challenge
        challengeHandlers[ChallengeType.OTPLogin]
            ?.handleChallenge(challenge = challengeType)
    }?.let { result ->
        if (!(result as? ChallengeResult.Failed)?.error?.reason?.message.equals("backpress", false) &&
                !cancellableContinuation.isCompleted) {
            cancellableContinuation.resume(result, UnhandledResumeCancellation(result))
        }
    }
}
