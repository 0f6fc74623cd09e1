// Stand-in for the CheckoutConfig of PayPal's Android checkout SDK (com.paypal.checkout:android-sdk), which no
// registry here serves: only the members this app uses. No order is ever created or paid unless
// a test calls PayPalCheckout.setApprovedForTest(true).
package com.paypal.checkout.config;

import android.app.Application;

import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;

/** The merchant's checkout setup. */
public final class CheckoutConfig {
    private final Application application;
    private final String clientId;
    private final Environment environment;
    private final CurrencyCode currencyCode;
    private final UserAction userAction;
    private final PaymentButtonIntent paymentButtonIntent;
    private final SettingsConfig settingsConfig;
    private final String returnUrl;

    public CheckoutConfig(Application application, String clientId, Environment environment, CurrencyCode currencyCode,
                          UserAction userAction, PaymentButtonIntent paymentButtonIntent, SettingsConfig settingsConfig,
                          String returnUrl) {
        this.application = application;
        this.clientId = clientId;
        this.environment = environment;
        this.currencyCode = currencyCode;
        this.userAction = userAction;
        this.paymentButtonIntent = paymentButtonIntent;
        this.settingsConfig = settingsConfig;
        this.returnUrl = returnUrl;
    }

    public Application getApplication() {
        return application;
    }

    public String getClientId() {
        return clientId;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public CurrencyCode getCurrencyCode() {
        return currencyCode;
    }

    public UserAction getUserAction() {
        return userAction;
    }

    public PaymentButtonIntent getPaymentButtonIntent() {
        return paymentButtonIntent;
    }

    public SettingsConfig getSettingsConfig() {
        return settingsConfig;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
