// Stand-in for CreateOrderActions of PayPal's Android checkout SDK (com.paypal.checkout:android-sdk), which no
// registry here serves: only the members this app uses. No order is ever created or paid unless
// a test calls PayPalCheckout.setApprovedForTest(true).
package com.paypal.checkout.createorder;

/** Lets the merchant hand over the id of an order its server created. */
public final class CreateOrderActions {
    private final OnOrderId onOrderId;

    public CreateOrderActions(OnOrderId onOrderId) {
        this.onOrderId = onOrderId;
    }

    public void set(String orderId) {
        onOrderId.onOrderId(orderId);
    }

    /** Where the order id goes next. */
    public interface OnOrderId {
        void onOrderId(String orderId);
    }
}
