/*
 * Runs the engine's OTPLogin handler on a new OTPLogin challenge and posts the result to the
 * LiveData. The challenge carries the given request id and the OTP login data serialized to JSON
 * by Gson.
 */
package com.paypal.android.platform.authsdk.splitlogin.ui

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.authcommon.ChallengeType
import com.paypal.android.platform.authsdk.otplogin.domain.OTPLoginData

import engine.AuthEngine

internal suspend fun verifyCredentialChallenge(
    authEngine: AuthEngine,
    challenge: Challenge,
    otpLoginData: OTPLoginData,
    liveData: MutableLiveData<ChallengeResult>
){

    val result = authEngine.run {
        challengeHandlers[ChallengeType.OTPLogin]?.handleChallenge(
                Challenge.OTPLogin(challenge.requestId,Gson().toJson(otpLoginData))
        )
    }

    // With no OTPLogin handler registered the result is null and nothing is posted, so anything
    // waiting on liveData receives no result from this call.
    result?.let { liveData.postValue(it) }
}
