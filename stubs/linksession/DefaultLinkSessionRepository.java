// Stand-in for the Link session repository factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package linksession;

import javax.inject.Provider;

/** Makes a Link session repository. */
public final class DefaultLinkSessionRepository implements Provider<LinkSessionRepository> {
    public final Provider analyticsProvider;
    public final Provider repositoryProvider;
    public final Provider workContextProvider;
    public final Provider loggerProvider;
    public final Provider contextProvider;

    public DefaultLinkSessionRepository(Provider analyticsProvider, Provider repositoryProvider, Provider workContextProvider, Provider loggerProvider, Provider contextProvider) {
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
        this.workContextProvider = workContextProvider;
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public LinkSessionRepository get() {
        return new LinkSessionRepository() {
        };
    }
}
