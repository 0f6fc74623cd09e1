package com.elvatia.ui.payment

import android.widget.Toast
import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.PaymentMethod
import payments.ResultCallback

/**
 * Saves the payment method's b value through the activity. On error a toast is shown, and a null
 * message prints as "Error : null".
 */
class PaymentMethodCallback(private val activity: Payment) : ResultCallback {
    override fun onError(e: StripeException) {
        Toast.makeText(activity, "Error : " + e.message, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(result: StripeModel) {
        val paymentMethod = result as PaymentMethod
        val id = paymentMethod.b
        activity.submitPayment(id)
    }
}
