// Stand-in for the error reason of PayPal's Android checkout SDK (com.paypal.checkout:android-sdk), which no
// registry here serves: only the members this app uses. No order is ever created or paid unless
// a test calls PayPalCheckout.setApprovedForTest(true).
package com.paypal.checkout.error;

/** Why a checkout failed, as text. */
public final class ErrorReason {
    private final String reason;

    public ErrorReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
