// Stand-in for CaptureOrderResult of PayPal's Android checkout SDK (com.paypal.checkout:android-sdk), which no
// registry here serves: only the members this app uses. No order is ever created or paid unless
// a test calls PayPalCheckout.setApprovedForTest(true).
package com.paypal.checkout.order;

/** How capturing an order ended. */
public abstract class CaptureOrderResult {
    private CaptureOrderResult() {
    }

    public static final class Success extends CaptureOrderResult {
        private final String orderId;

        public Success(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderId() {
            return orderId;
        }
    }

    public static final class Error extends CaptureOrderResult {
        private final String reason;

        public Error(String reason) {
            this.reason = reason;
        }

        public String getReason() {
            return reason;
        }
    }
}
