/*
 * Runs a captcha challenge in-line and routes its outcome. It builds a captcha Challenge from the
 * original request id and the captcha data, then suspends until a CaptchaChallengeHandler returns
 * a result. On Completed it retries credential verification through the split-login handler with
 * that captcha challenge attached. A cancellation is posted to the LiveData only when its reason
 * has a cause. Other failures, UnHandled and ChangeUser post nothing from here.
 */
package com.paypal.android.platform.authsdk.splitlogin.ui

import androidx.lifecycle.MutableLiveData

import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeError
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.captcha.domain.CaptchaUriData
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaChallengeHandler
import com.paypal.android.platform.authsdk.captcha.utils.CaptchaChallengeUtils
import com.paypal.android.platform.authsdk.splitlogin.domain.SplitLoginRepository

import presenter.AuthPresenterWrapper

/**
 * Show the captcha challenge and, once it completes, continue the
 * verify credentials call.
 *
 * @param challenge the challenge to start
 * @param challengeUriData the captcha data required for captcha challenge.
 * @param liveData the data to post the challenge result to.
 */
internal suspend fun handleCaptchaChallenge(challenge: Challenge,
                                            challengeUriData: CaptchaUriData,
                                            splitLoginHandler: SplitLoginHandler,
                                            repository: SplitLoginRepository,
                                            email: String,
                                            liveData: MutableLiveData<ChallengeResult>) {

    // Reusing the original requestId ties the captcha challenge to the request that raised it.
    val captchaChallenge = CaptchaChallengeUtils.prepareCaptchaChallenge(challenge.requestId,
            challengeUriData)

    // A new handler and presenter wrapper are built on each call, and `with` makes the returned
    // result `this` for the branches below.
    with(CaptchaChallengeHandler(splitLoginHandler.authCoreComponent,
            AuthPresenterWrapper(splitLoginHandler.authProviders.authPresenter), splitLoginHandler.iTracker)
            .handleChallenge(captchaChallenge)) {
        when (this) {
            is ChallengeResult.Completed -> {
                // liveData is passed on so the retried verify call can post its own outcome, and
                // the CAPTCHA flow tag marks the retry as coming from the captcha path.
                splitLoginHandler.callVerifyCredential(repository,
                        email,
                        liveData,
                        captchaChallenge,
                        "",
                        VERIFY_CREDENTIALS_FLOW.CAPTCHA)
            }

            is ChallengeResult.Failed -> {
                when (this.error) {
                    is ChallengeError.Cancelled -> {
                        // A Cancelled error posts only if it has both a reason and a cause. For
                        // example, Cancelled(Error("x")) posts nothing, while Cancelled(Error("x",
                        // IOException())) is posted.
                        if (this.error.reason != null && this.error.reason?.cause != null) {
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
