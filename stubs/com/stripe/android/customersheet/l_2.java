// Stand-in for CustomerSheetViewModel, under its short name, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.customersheet;

/** State holder of the customer sheet. */
public final class l_2 {
    public final Object[] dependencies;

    public l_2(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
