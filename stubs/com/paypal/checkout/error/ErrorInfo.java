// Stand-in for ErrorInfo of PayPal's Android checkout SDK (com.paypal.checkout:android-sdk), which no
// registry here serves: only the members this app uses. No order is ever created or paid unless
// a test calls PayPalCheckout.setApprovedForTest(true).
package com.paypal.checkout.error;

/** What went wrong in a checkout. */
public final class ErrorInfo {
    private final Exception error;
    private final String reason;

    public ErrorInfo(Exception error, String reason) {
        this.error = error;
        this.reason = reason;
    }

    public Exception getError() {
        return error;
    }

    public String getReason() {
        return reason;
    }
}
