// Stand-in for DefaultBacsMandateConfirmationLauncherFactory, under its short name, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs;

/** The one default factory; a is its instance. */
public final class r_2 implements k_2 {
    public static final r_2 a = new r_2();

    private r_2() {
    }
}
