package auth.partner

import android.content.Context

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PartnerAuthRepository(
    val partnerAuthAPIService: PartnerAuthApi,
    val context: Context
) {
    /**
     * Fixed at construction to Dispatchers.IO; callers cannot supply another dispatcher.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
