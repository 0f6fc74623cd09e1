package com.elvatia.ui.payment

import android.widget.Toast
import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.PaymentMethod
import com.stripe.android.ApiResultCallback

/**
 * Saves the payment method's id through the activity. On error a toast is shown, and a null
 * message prints as "Error : null".
 */
class PaymentMethodCallback(private val activity: Payment) : ApiResultCallback<StripeModel> {
    override fun onError(e: Exception) {
        Toast.makeText(activity, "Error : " + e.message, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(result: StripeModel) {
        val paymentMethod = result as PaymentMethod
        val id = paymentMethod.id
        activity.submitPayment(id)
    }
}
