// Stand-in for OrderActions of PayPal's Android checkout SDK (com.paypal.checkout:android-sdk), which no
// registry here serves: only the members this app uses. No order is ever created or paid unless
// a test calls PayPalCheckout.setApprovedForTest(true).
package com.paypal.checkout.order;

import com.paypal.checkout.PayPalCheckout;

/** Captures an approved order; without the test switch the capture always fails. */
public final class OrderActions {
    private final String orderId;

    public OrderActions(String orderId) {
        this.orderId = orderId;
    }

    public void capture(OnCaptureComplete onComplete) {
        if (PayPalCheckout.isApprovedForTest()) {
            onComplete.onCaptureComplete(new CaptureOrderResult.Success(orderId));
        } else {
            onComplete.onCaptureComplete(new CaptureOrderResult.Error("PayPal is not reachable from this build"));
        }
    }
}
