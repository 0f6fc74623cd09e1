// Stand-in for the UserAction of PayPal's Android checkout SDK (com.paypal.checkout:android-sdk), which no
// registry here serves: only the members this app uses. No order is ever created or paid unless
// a test calls PayPalCheckout.setApprovedForTest(true).
package com.paypal.checkout.createorder;

/** Label of the checkout's last button. */
public enum UserAction {
    CONTINUE,
    PAY_NOW
}
