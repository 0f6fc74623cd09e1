// Stand-in for the customer sheet's repository-bound factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package resolver;

import javax.inject.Provider;

/** Gives the repository. */
public final class RepositoryBoundProvider implements Provider<Object> {
    public final Provider repositoryProvider;
    public final Provider configurationProvider;
    public final Provider workContextProvider;

    public RepositoryBoundProvider(Provider repositoryProvider, Provider configurationProvider, Provider workContextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configurationProvider = configurationProvider;
        this.workContextProvider = workContextProvider;
    }

    @Override
    public Object get() {
        return repositoryProvider.get();
    }
}
