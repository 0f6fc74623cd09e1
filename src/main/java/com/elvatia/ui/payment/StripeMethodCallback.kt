package com.elvatia.ui.payment

import android.widget.Toast
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.b_2
import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.PaymentMethod
import com.stripe.android.ApiResultCallback

/**
 * Saves the PaymentMethod's id with plan fields read from the activity, so the activity's
 * onCreate must have run and set viewModel. On error a toast is shown, and a null message prints
 * as "Error : null".
 */
class StripeMethodCallback(private val activity: PaymentStripe) : ApiResultCallback<StripeModel> {
    override fun onError(e: Exception) {
        Toast.makeText(activity, "Error : " + e.message, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(result: StripeModel) {
        val paymentMethod = result as PaymentMethod
        val id = paymentMethod.id
        activity.viewModel!!.repository.savePayment(
            id,
            activity.planId,
            activity.planCode,
            activity.planName,
            activity.planPeriod
        )
            .observe(activity, b_2(activity, 9))
    }
}
