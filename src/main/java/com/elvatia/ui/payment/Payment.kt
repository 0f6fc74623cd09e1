/*
 * Runs checkout for a Plan taken from the "payment" intent extra, through either the Stripe or the
 * PayPal checkout SDK. onCreate must inject dependencies first, because settings and
 * viewModelFactory are read with !! right after. PayPal is set up only when its client id and
 * currency are both non-empty, and Stripe only when a publishable key is present. Stripe results
 * come back through onActivityResult to PaymentIntentCallback, which on success turns the
 * PaymentIntent into JSON and passes it to submitPayment. submitPayment saves it through the view
 * model's repository along with the plan's id, code, name and period.
 */
package com.elvatia.ui.payment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.applovin.impl.d20
import com.applovin.impl.mediation.q_2
import com.google.gson.GsonBuilder
import dagger.android.AndroidInjection
import com.paypal.android.platform.authsdk.otplogin.ui.login.b_2
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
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
import databinding.PaymentActivityBinding
import java.lang.ref.WeakReference
import app.callbacks.ClickDispatcher3
import app.ui.callbacks.ObserverSwitch
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import app.settings.AppSettings
import app.ui.listeners.PlaybackLauncher

class Payment : AppCompatActivity() {
    /**
     * Set in onCreate only when a publishable key exists. onActivityResult dereferences it with
     * !!, so it must be set by the time a result arrives.
     */
    @JvmField
    var paymentHelper: Stripe? = null

    companion object {
        /**
         * Passed as the third argument to PlaybackLauncher.configureWindow in onCreate.
         */
        const val DEFAULT_CODE = 0

        // Read (and not used further) by ReelsClickListener's restart branch.
        @JvmField
        val initFlag = 0
    }

    /**
     * Read with !! straight after AndroidInjection.inject, so it must be non-null once injection
     * has run.
     */
    @JvmField
    var settings: AppSettings? = null
    /**
     * Assigned in onCreate and cleared in onDestroy, so it is null after the activity is
     * destroyed.
     */
    @JvmField
    var binding: PaymentActivityBinding? = null
    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null
    @JvmField
    var viewModel: LoginViewModel? = null
    /**
     * Null when the "payment" extra is absent, and then submitPayment throws on its !!
     * dereferences.
     */
    @JvmField
    var plan: Plan? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the settings and viewModelFactory reads below, which use !!.
        AndroidInjection.inject(this)
        binding = DataBindingUtil.setContentView<PaymentActivityBinding>(this, R.layout.payment_activity)
        binding!!.backButton.setOnClickListener(b_2(this, 6))
        // Both checks reject null and "". CurrencyCode.valueOf needs an exact enum constant name,
        // so "usd" throws IllegalArgumentException where "USD" does not.
        if (settings!!.getConfig().getPaypalClientId() != null && !settings!!.getConfig().getPaypalClientId().isEmpty()) {
            if (settings!!.getConfig().getPaypalCurrency() != null && !settings!!.getConfig().getPaypalCurrency().isEmpty()) {
                PayPalCheckout.setConfig(
                    CheckoutConfig(
                        this.application,
                        settings!!.getConfig().getPaypalClientId(),
                        Environment.LIVE,
                        CurrencyCode.valueOf(settings!!.getConfig().getPaypalCurrency()),
                        UserAction.PAY_NOW,
                        PaymentButtonIntent.CAPTURE,
                        SettingsConfig(true, false),
                        "com.example.app://paypalpay"
                    )
                )
            }
        }
        viewModel = ViewModelProvider(this, viewModelFactory!!)[LoginViewModel::class.java]
        // API 33 and later use the typed overload. Older levels use the untyped one, and both
        // return null when the extra is missing.
        plan =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("payment", Plan::class.java) else intent.getParcelableExtra<Plan>(
                "payment"
            )) as Plan?
        PlaybackLauncher.configureWindow(this, true, DEFAULT_CODE)
        PlaybackLauncher.applySystemBars(this)
        // Only null is tested here, unlike the PayPal checks above.
        if (settings!!.getConfig().getStripePublishableKey() != null) {
            PaymentConfiguration.init(this, settings!!.getConfig().getStripePublishableKey())
        }
        // Built with the application context, not the activity.
        if (settings!!.getConfig().getStripePublishableKey() != null) {
            paymentHelper = Stripe(applicationContext, settings!!.getConfig().getStripePublishableKey())
        }
        binding!!.payButton.setOnClickListener(ClickDispatcher3(this, 4))
        // The container is hidden but still gets its callbacks on the next line.
        binding!!.paymentButtonContainer.visibility = View.GONE
        binding!!.paymentButtonContainer.setup(d20(this, 8), q_2(this, 7))
    }

    /**
     * data is either PaymentIntent JSON from PaymentIntentCallback or a PaymentMethod id from
     * PaymentMethodCallback. The LiveData is observed with this activity as lifecycle owner, so
     * observation ends when the activity is destroyed.
     */
    fun submitPayment(data: String?) {
        viewModel!!.repository.savePayment(data, plan!!.getId().toString(), plan!!.getCode(), plan!!.getName(), plan!!.getPeriod())
            .observe(this, ObserverSwitch(this, 6))
    }

    /**
     * Keeps the activity in a WeakReference, and both callbacks do nothing once it has been
     * cleared.
     */
    inner class PaymentIntentCallback(activity: Payment) : ApiResultCallback<StripeModel> {
        private val activityRef: WeakReference<Payment>

        init {
            activityRef = WeakReference(activity)
        }

        /**
         * Succeeded submits the intent and RequiresPaymentMethod shows a toast. Any other status
         * falls through with no visible effect.
         */
        override fun onSuccess(result: StripeModel) {
            val paymentIntentResult = result as PaymentIntentResult
            val activity = activityRef.get()
            if (activity != null) {
                val paymentIntent: PaymentIntent = paymentIntentResult.intent
                val status: StripeIntent.Status? = paymentIntent.status
                if (status == StripeIntent.Status.Succeeded) {
                    // Gson serialises the PaymentIntent's fields by reflection into indented JSON.
                    val jsonData: String = GsonBuilder().setPrettyPrinting().create().toJson(paymentIntent)
                    submitPayment(jsonData)
                } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                    // Payment failed, show a message
                    Toast.makeText(activity, "Payment failed", Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * The exception is not shown to the user, only the fixed message.
         */
        override fun onError(e: Exception) {
            val activity = activityRef.get()
            if (activity != null) {
                Toast.makeText(activity, "Payment failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Every result is handed to Stripe whatever the requestCode, and the returned value is not
     * used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        paymentHelper!!.onPaymentResult(
            requestCode,
            data,
            PaymentIntentCallback(this)
        )
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * super already finishes the activity, then SplashActivity is started so the user returns
     * there.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val myIntent = Intent(this, SplashActivity::class.java)
        startActivity(myIntent)
        finish()
    }
}
