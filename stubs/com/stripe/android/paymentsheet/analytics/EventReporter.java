// Stand-in for PaymentSheet's EventReporter, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.paymentsheet.analytics;

/** Reports the payment sheet's analytics events. */
public interface EventReporter {
    enum Mode {
        Complete("complete"),
        Custom("custom");

        private final String code;

        Mode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
