// Stand-in for OnError of PayPal's Android checkout SDK (com.paypal.checkout:android-sdk), which no
// registry here serves: only the members this app uses. No order is ever created or paid unless
// a test calls PayPalCheckout.setApprovedForTest(true).
package com.paypal.checkout.error;

/** Told when a checkout fails. */
public interface OnError {
    void onError(ErrorInfo errorInfo);
}
