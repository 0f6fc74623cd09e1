/*
 * Takes Stripe payments for a Plan from the "payment" intent extra. onCreate copies the plan's id,
 * code, name and period into fields, because StripeIntentCallback and StripeMethodCallback later
 * read them to save the payment. Stripe is set up only when a publishable key is present, and the
 * pay button gets its listener. Results arrive in onActivityResult and go to StripeIntentCallback,
 * which on success saves the PaymentIntent as JSON through viewModel.repository.savePayment. Back
 * press leads to SplashActivity.
 */
package com.elvatia.ui.payment

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.GsonBuilder
import dagger.android.AndroidInjection
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.b_2
import com.elvatia.R
import com.elvatia.data.model.plans.Plan
import com.elvatia.ui.splash.SplashActivity
import com.elvatia.ui.viewmodels.LoginViewModel
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent
import databinding.PaymentStripeBinding
import handlers.ClickHandler
import java.lang.ref.WeakReference
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import app.settings.AppSettings
import app.ui.listeners.PlaybackLauncher

class PaymentStripe : AppCompatActivity() {
    /**
     * Dereferenced with !! in onActivityResult, so a missing publishable key makes that call
     * throw.
     */
    @JvmField
    var paymentHelper: Stripe? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    @JvmField
    var settings: AppSettings? = null
    @JvmField
    var binding: PaymentStripeBinding? = null
    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null
    @JvmField
    var viewModel: LoginViewModel? = null
    /**
     * Filled from getPlanId, and the other three from code, name and period. All four are passed
     * as they are to savePayment.
     */
    @JvmField
    var planId: String? = null
    @JvmField
    var planCode: String? = null
    @JvmField
    var planName: String? = null
    @JvmField
    var planPeriod: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding = DataBindingUtil.setContentView<PaymentStripeBinding>(this, R.layout.payment_stripe)
        viewModel = ViewModelProvider(this, viewModelFactory!!)[LoginViewModel::class.java]
        // !! throws NullPointerException here if the "payment" extra is missing, so onCreate fails
        // before the UI is set up.
        val plan: Plan = intent.getParcelableExtra<Plan>("payment")!!
        planId = plan.getPlanId()
        planCode = plan.getCode()
        planName = plan.getName()
        planPeriod = plan.getPeriod()
        PlaybackLauncher.configureWindow(this, true, DEFAULT_CODE)
        PlaybackLauncher.applySystemBars(this)
        if (settings!!.getConfig().getStripePublishableKey() != null) {
            PaymentConfiguration.init(this, settings!!.getConfig().getStripePublishableKey())
        }
        if (settings!!.getConfig().getStripePublishableKey() != null) {
            // Built with the activity as context, unlike Payment, which uses the application
            // context.
            paymentHelper = Stripe(this, settings!!.getConfig().getStripePublishableKey())
        }
        binding!!.payButton.setOnClickListener(ClickHandler(this, 2))
    }

    /**
     * The weak reference only guards the toasts. The save path uses the outer activity's viewModel
     * directly.
     */
    inner class StripeIntentCallback(activity: PaymentStripe) : ApiResultCallback<StripeModel> {
        private val activityRef: WeakReference<PaymentStripe>

        init {
            activityRef = WeakReference(activity)
        }

        override fun onSuccess(result: StripeModel) {
            val paymentIntentResult = result as PaymentIntentResult
            val activity = activityRef.get()
            if (activity != null) {
                val paymentIntent: PaymentIntent = paymentIntentResult.intent
                val status: StripeIntent.Status? = paymentIntent.status
                // === on an enum constant behaves the same as ==.
                if (status === StripeIntent.Status.Succeeded) {
                    val jsonData: String = GsonBuilder().setPrettyPrinting().create().toJson(paymentIntent)
                    // Saves with the fields copied in onCreate and observes with this activity as
                    // lifecycle owner.
                    viewModel!!.repository.savePayment(
                        jsonData,
                        planId,
                        planCode,
                        planName,
                        planPeriod
                    )
                        .observe(this@PaymentStripe, b_2(this@PaymentStripe, 9))
                } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                    // Payment failed, show a message
                    Toast.makeText(activity, "Payment failed", Toast.LENGTH_SHORT).show()
                }
            }
        }

        override fun onError(e: Exception) {
            val activity = activityRef.get()
            if (activity != null) {
                // Shows the exception's message, or "Payment failed" when the message is null.
                Toast.makeText(activity, e.message ?: "Payment failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs before Stripe gets the result here, the reverse of the order in Payment.
        super.onActivityResult(requestCode, resultCode, data)
        paymentHelper!!.onPaymentResult(
            requestCode,
            data,
            StripeIntentCallback(this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * super finishes this activity first, then SplashActivity is opened in its place.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val myIntent = Intent(this, SplashActivity::class.java)
        startActivity(myIntent)
        finish()
    }
}
