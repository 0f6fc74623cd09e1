// Stand-in for the payment method repository factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package forms;

import javax.inject.Provider;

/** Makes the payment method repository. */
public final class PaymentMethodRepositoryProvider implements Provider<PaymentMethodRepository> {
    public final Provider repositoryProvider;
    public final Provider configurationProvider;
    public final Provider loggerProvider;
    public final Provider workContextProvider;
    public final Provider productUsageProvider;

    public PaymentMethodRepositoryProvider(Provider repositoryProvider, Provider configurationProvider, Provider loggerProvider, Provider workContextProvider, Provider productUsageProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configurationProvider = configurationProvider;
        this.loggerProvider = loggerProvider;
        this.workContextProvider = workContextProvider;
        this.productUsageProvider = productUsageProvider;
    }

    @Override
    public PaymentMethodRepository get() {
        return new PaymentMethodRepository();
    }
}
