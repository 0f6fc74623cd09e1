// Stand-in for the form controller factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package forms;

import javax.inject.Provider;

/** Gives the repository the form controller uses. */
public final class FormControllerModule implements Provider<Object> {
    public final Provider repositoryProvider;
    public final Provider configurationProvider;
    public final Provider workContextProvider;

    public FormControllerModule(Provider repositoryProvider, Provider configurationProvider, Provider workContextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configurationProvider = configurationProvider;
        this.workContextProvider = workContextProvider;
    }

    @Override
    public Object get() {
        return repositoryProvider.get();
    }
}
