// Stand-in for CreateOrder of PayPal's Android checkout SDK (com.paypal.checkout:android-sdk), which no
// registry here serves: only the members this app uses. No order is ever created or paid unless
// a test calls PayPalCheckout.setApprovedForTest(true).
package com.paypal.checkout.createorder;

/** Creates the order when the buyer taps the PayPal button. */
public interface CreateOrder {
    void create(CreateOrderActions createOrderActions);
}
