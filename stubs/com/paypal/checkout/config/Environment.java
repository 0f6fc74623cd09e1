// Stand-in for the checkout Environment of PayPal's Android checkout SDK (com.paypal.checkout:android-sdk), which no
// registry here serves: only the members this app uses. No order is ever created or paid unless
// a test calls PayPalCheckout.setApprovedForTest(true).
package com.paypal.checkout.config;

/** Which PayPal servers the checkout talks to. */
public enum Environment {
    LIVE,
    SANDBOX
}
