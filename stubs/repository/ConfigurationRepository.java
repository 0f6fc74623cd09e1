// Stand-in for the repository over the customer sheet's configuration, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package repository;

import com.stripe.android.customersheet.CustomerSheet;

/** Gives out the CustomerSheet.Configuration it was made with (app.di.PaymentProvider, case 0). */
public final class ConfigurationRepository {
    public final CustomerSheet.Configuration configuration;

    public ConfigurationRepository(CustomerSheet.Configuration configuration) {
        this.configuration = configuration;
    }
}
