// Stand-in for the customer sheet's data source factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package repository;

import javax.inject.Provider;

/** Makes the customer data source. */
public final class DataSourceProvider implements Provider<Object> {
    public final Provider contextProvider;
    public final Provider keyProvider;
    public final Provider productUsageProvider;

    public DataSourceProvider(Provider contextProvider, Provider keyProvider, Provider productUsageProvider) {
        this.contextProvider = contextProvider;
        this.keyProvider = keyProvider;
        this.productUsageProvider = productUsageProvider;
    }

    @Override
    public Object get() {
        return contextProvider.get();
    }
}
