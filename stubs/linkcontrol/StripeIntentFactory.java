// Stand-in for the intent source factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package linkcontrol;

import javax.inject.Provider;

/** Makes the source of the intent being paid. */
public final class StripeIntentFactory implements Provider<StripeIntentSource> {
    public final Provider builderProvider;
    public final Provider repositoryProvider;
    public final Provider linkGatewayProvider;

    public StripeIntentFactory(Provider builderProvider, Provider repositoryProvider, Provider linkGatewayProvider) {
        this.builderProvider = builderProvider;
        this.repositoryProvider = repositoryProvider;
        this.linkGatewayProvider = linkGatewayProvider;
    }

    @Override
    public StripeIntentSource get() {
        return new StripeIntentSource();
    }
}
