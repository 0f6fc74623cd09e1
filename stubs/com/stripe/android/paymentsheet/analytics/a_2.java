// Stand-in for DefaultEventReporter, under its short name, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.paymentsheet.analytics;

import com.stripe.android.paymentsheet.analytics.EventReporter;

/** Reports PaymentSheet events in the given mode; this build sends none. */
public final class a_2 implements EventReporter {
    public final EventReporter.Mode mode;

    public a_2(EventReporter.Mode mode) {
        this.mode = mode;
    }
}
