/*
 * Shows the PayPal payment button for a Plan taken from the "payment" intent extra. onCreate
 * injects dependencies, reads the plan, and configures PayPal checkout only when the client id and
 * currency are both non-empty. It then sets up the hidden button container with two callbacks and
 * triggers a click on it straight away. A close button is wired separately.
 */
package com.elvatia.ui.payment

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.criteo.publisher.k0_2
import dagger.android.AndroidInjection
import com.paypal.android.platform.authsdk.splitlogin.ui.a_2
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
import com.elvatia.R
import com.elvatia.data.model.plans.Plan
import com.elvatia.ui.viewmodels.LoginViewModel
import databinding.PaymentPaypalBinding
import app.callbacks.MultiCallbackListener
import app.callbacks.ViewActionClickListener
import app.settings.AppSettings
import app.ui.listeners.PlaybackLauncher

class PaymentPaypal : AppCompatActivity() {
    companion object {
        /**
         * Passed as the third argument to PlaybackLauncher.configureWindow.
         */
        const val DEFAULT_CODE = 0
    }

    /**
     * Read with !! after injection, so it must be set by then.
     */
    @JvmField
    var settings: AppSettings? = null
    @JvmField
    var binding: PaymentPaypalBinding? = null
    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null
    @JvmField
    var viewModel: LoginViewModel? = null
    /**
     * Uses the untyped getParcelableExtra on every API level and is null when the extra is
     * missing.
     */
    @JvmField
    var plan: Plan? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding = DataBindingUtil.setContentView<PaymentPaypalBinding>(this, R.layout.payment_paypal)
        viewModel = ViewModelProvider(this, viewModelFactory!!)[LoginViewModel::class.java]
        plan = intent.getParcelableExtra("payment")
        binding!!.backButton.setOnClickListener(a_2(this, 2))
        // Same rule as the other activity: CurrencyCode.valueOf throws unless the currency string
        // exactly matches an enum name such as "EUR".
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
        PlaybackLauncher.configureWindow(this, true, DEFAULT_CODE)
        PlaybackLauncher.applySystemBars(this)
        // View.performClick on the next lines dispatches to the view's click handling even while
        // it is GONE.
        binding!!.paymentButtonContainer.visibility = View.GONE
        binding!!.paymentButtonContainer.setup(k0_2(this), MultiCallbackListener(this))
        // Trigger the click event
        binding!!.paymentButtonContainer.performClick() // Simulates a click on the PayPal button

        // Looked up by id rather than through binding, and !! throws if the layout has no
        // bt_close.
        val closeButton = findViewById<ImageButton>(R.id.bt_close)!!
        closeButton.setOnClickListener(ViewActionClickListener(this, 8))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the destroyed view is not referenced.
        binding = null
    }
}
