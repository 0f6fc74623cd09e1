// Stand-in for the analytics request factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package requests;

import javax.inject.Provider;

/** Makes analytics requests with the logger and work context. */
public final class AnalyticsRequestFactory implements Provider<Object> {
    public final Provider loggerProvider;
    public final Provider workContextProvider;

    public AnalyticsRequestFactory(Provider loggerProvider, Provider workContextProvider) {
        this.loggerProvider = loggerProvider;
        this.workContextProvider = workContextProvider;
    }

    @Override
    public Object get() {
        return loggerProvider.get();
    }
}
