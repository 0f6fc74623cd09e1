// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses.
package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

/** A Financial Connections session, as the API returns it. */
public final class FinancialConnectionsSession implements StripeModel {
    private final String clientSecret;
    private final String id;

    public FinancialConnectionsSession(String clientSecret, String id) {
        this.clientSecret = clientSecret;
        this.id = id;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getId() {
        return id;
    }
}
