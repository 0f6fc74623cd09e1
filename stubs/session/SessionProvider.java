// Stand-in for the customer sheet's session factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package session;

import javax.inject.Provider;

/** Gives the session settings. */
public final class SessionProvider implements Provider<Object> {
    public final Provider settingsProvider;
    public final Provider closeProvider;

    public SessionProvider(Provider settingsProvider, Provider closeProvider) {
        this.settingsProvider = settingsProvider;
        this.closeProvider = closeProvider;
    }

    @Override
    public Object get() {
        return settingsProvider.get();
    }
}
