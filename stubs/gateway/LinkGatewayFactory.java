// Stand-in for the Link gateway factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package gateway;

import javax.inject.Provider;

/** Makes the Link gateway. */
public final class LinkGatewayFactory implements Provider<linkaccount.LinkGateway> {
    public final Provider contextProvider;
    public final int kind;

    public LinkGatewayFactory(Provider contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public linkaccount.LinkGateway get() {
        return new linkaccount.LinkGateway();
    }
}
