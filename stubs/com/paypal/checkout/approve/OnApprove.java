// Stand-in for OnApprove of PayPal's Android checkout SDK (com.paypal.checkout:android-sdk), which no
// registry here serves: only the members this app uses. No order is ever created or paid unless
// a test calls PayPalCheckout.setApprovedForTest(true).
package com.paypal.checkout.approve;

/** Told when the buyer approved the order. */
public interface OnApprove {
    void onApprove(Approval approval);
}
