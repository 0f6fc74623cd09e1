package auth.partner

import android.content.Context

import ev.n0_2

import kotlinx.coroutines.CoroutineDispatcher

class PartnerAuthRepository(
    val partnerAuthAPIService: PartnerAuthApi,
    val context: Context
) {
    /**
     * Fixed at construction from n0_2.b; callers cannot supply another dispatcher.
     */
    val dispatcher: CoroutineDispatcher = n0_2.b
}
