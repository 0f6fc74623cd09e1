// Stand-in for the PaymentButtonIntent of PayPal's Android checkout SDK (com.paypal.checkout:android-sdk), which no
// registry here serves: only the members this app uses. No order is ever created or paid unless
// a test calls PayPalCheckout.setApprovedForTest(true).
package com.paypal.checkout.config;

/** Whether an approved order is captured at once or only authorized. */
public enum PaymentButtonIntent {
    CAPTURE,
    AUTHORIZE
}
