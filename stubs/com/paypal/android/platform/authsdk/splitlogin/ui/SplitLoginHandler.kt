// Stand-in for SplitLoginHandler of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.android.platform.authsdk.splitlogin.ui

import androidx.lifecycle.MutableLiveData
import com.paypal.android.platform.authsdk.authcommon.AuthCoreComponent
import com.paypal.android.platform.authsdk.authcommon.AuthProviders
import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeError
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.splitlogin.domain.SplitLoginRepository
import kotlinx.coroutines.CoroutineScope

/** Which step asked for the credentials to be verified. */
enum class VERIFY_CREDENTIALS_FLOW {
    DEFAULT,
    CAPTCHA,
    STEPUP
}

/**
 * Drives the split (email, then password) login. Verifying credentials needs PayPal's servers,
 * which this build never reaches, so every verification is posted as a failure.
 */
class SplitLoginHandler(
    val authCoreComponent: AuthCoreComponent,
    val authProviders: AuthProviders,
    val iTracker: Any?,
    val scope: CoroutineScope
) {
    fun callVerifyCredential(
        repository: SplitLoginRepository,
        email: String,
        liveData: MutableLiveData<ChallengeResult>,
        challenge: Challenge,
        password: String,
        flow: VERIFY_CREDENTIALS_FLOW
    ) {
        liveData.postValue(ChallengeResult.Failed(challenge.requestId, ChallengeError.Failure(IllegalStateException("PayPal login is not available"))))
    }
}
