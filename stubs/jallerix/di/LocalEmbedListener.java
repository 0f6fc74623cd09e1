// Stand-in for the customer session factory of PaymentSheet, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package jallerix.di;

import javax.inject.Provider;

/** Gives the function that turns a customer configuration into a session state. */
public final class LocalEmbedListener implements Provider<kotlin.jvm.functions.Function1<com.stripe.android.paymentsheet.PaymentSheet.CustomerConfiguration, customersession.CustomerSessionState>> {
    public final Provider contextProvider;
    public final Provider workContextProvider;

    public LocalEmbedListener(Provider contextProvider, Provider workContextProvider) {
        this.contextProvider = contextProvider;
        this.workContextProvider = workContextProvider;
    }

    @Override
    public kotlin.jvm.functions.Function1<com.stripe.android.paymentsheet.PaymentSheet.CustomerConfiguration, customersession.CustomerSessionState> get() {
        return customersession.CustomerSessionState::new;
    }
}
