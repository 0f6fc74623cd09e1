// Stand-in for the customer sheet's launcher factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package launcher;

import javax.inject.Provider;

/** Gives the hosting screen. */
public final class ActivityBoundProvider implements Provider<host.ComponentHost> {
    public final host.ComponentHost host;
    public final Provider contextProvider;
    public final Provider flagProvider;

    public ActivityBoundProvider(host.ComponentHost host, Provider contextProvider, Provider flagProvider) {
        this.host = host;
        this.contextProvider = contextProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public host.ComponentHost get() {
        return host;
    }
}
