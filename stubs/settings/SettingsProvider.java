// Stand-in for the customer sheet's settings factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package settings;

import javax.inject.Provider;

/** Gives the feature state. */
public final class SettingsProvider implements Provider<Object> {
    public final Provider flagProvider;
    public final Provider workContextProvider;

    public SettingsProvider(Provider flagProvider, Provider workContextProvider) {
        this.flagProvider = flagProvider;
        this.workContextProvider = workContextProvider;
    }

    @Override
    public Object get() {
        return flagProvider.get();
    }
}
