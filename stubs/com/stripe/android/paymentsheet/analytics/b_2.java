// Stand-in for the DefaultEventReporter factory, under its short name, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.paymentsheet.analytics;

import javax.inject.Provider;

import com.stripe.android.paymentsheet.analytics.EventReporter;

/** Makes the event reporter from the mode and the analytics, network and context providers. */
public final class b_2 implements Provider<a_2> {
    public final Provider modeProvider;
    public final Object analyticsRequestFactory;
    public final Object networkClient;
    public final Provider contextProvider;
    public final Provider workContextProvider;

    public b_2(Provider modeProvider, Object analyticsRequestFactory, Object networkClient, Provider contextProvider, Provider workContextProvider) {
        this.modeProvider = modeProvider;
        this.analyticsRequestFactory = analyticsRequestFactory;
        this.networkClient = networkClient;
        this.contextProvider = contextProvider;
        this.workContextProvider = workContextProvider;
    }

    @Override
    public a_2 get() {
        return new a_2((EventReporter.Mode) modeProvider.get());
    }
}
