/*
 * Runs a step-up challenge in-line, in the same way as the captcha path. The step-up challenge is
 * built from the original request id, and the code suspends until StepUpChallengeHandler returns.
 * On Completed it retries credential verification tagged STEPUP. A cancellation is posted only
 * when its reason has a cause whose message is not "backpress". All other outcomes post nothing.
 */
package com.paypal.android.platform.authsdk.splitlogin.ui

import androidx.lifecycle.MutableLiveData

import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeError
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.splitlogin.domain.SplitLoginRepository
import com.paypal.android.platform.authsdk.stepup.domain.StepUpChallengeData
import com.paypal.android.platform.authsdk.stepup.ui.StepUpChallengeHandler
import com.paypal.android.platform.authsdk.stepup.utils.StepUpChallengeUtils

import presenter.AuthPresenterWrapper

internal suspend fun handleStepUpChallenge(
        challenge: Challenge,
        challengeUriData: StepUpChallengeData,
        splitLoginHandler: SplitLoginHandler,
        repository: SplitLoginRepository,
        email: String,
        liveData: MutableLiveData<ChallengeResult>
){

    // The original requestId is kept so the step-up challenge belongs to the same request.
    val stepUpChallenge = StepUpChallengeUtils.prepareStepUpChallenge(challenge.requestId, challengeUriData)

    with(StepUpChallengeHandler(splitLoginHandler.authCoreComponent,
        AuthPresenterWrapper(splitLoginHandler.authProviders.authPresenter),
        splitLoginHandler.iTracker).handleChallenge(stepUpChallenge)) {
        when (this) {
            is ChallengeResult.Completed -> {
                // The STEPUP tag lets callVerifyCredential tell this retry apart from the captcha
                // one.
                splitLoginHandler.callVerifyCredential(repository,
                    email,
                    liveData,
                    stepUpChallenge,
                    "",
                    VERIFY_CREDENTIALS_FLOW.STEPUP)
            }

            is ChallengeResult.Failed -> {
                when (this.error) {
                    is ChallengeError.Cancelled -> {
                        // The "backpress" test ignores case, so a cause message of "BackPress"
                        // posts nothing while "timeout" is posted. A null cause message counts as
                        // not equal, so that result is posted.
                        if (this.error.reason != null &&
                                this.error.reason?.cause != null &&
                                !this.error.reason?.cause?.message.equals("backpress", true)
                        ) {
                            liveData.postValue(this)
                        }
                    }
                    is ChallengeError.Unsupported -> {}
                    is ChallengeError.Failure -> {}
                }
            }

            is ChallengeResult.UnHandled -> {}
            // A change of user posts nothing either.
            is ChallengeResult.ChangeUser -> {}
        }
    }


}
