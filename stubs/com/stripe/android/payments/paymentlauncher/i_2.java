// Stand-in for a payment launcher factory of the customer sheet, under its short name, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.payments.paymentlauncher;

import javax.inject.Provider;

/** Makes a payment launcher from the flag and product-usage providers. */
public final class i_2 implements Provider<Object> {
    public final Provider flagProvider;
    public final Provider productUsageProvider;

    public i_2(Provider flagProvider, Provider productUsageProvider) {
        this.flagProvider = flagProvider;
        this.productUsageProvider = productUsageProvider;
    }

    @Override
    public Object get() {
        return productUsageProvider.get();
    }
}
