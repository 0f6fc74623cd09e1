// Stand-in for the holder of the customer sheet's configuration, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package app.di;

import com.stripe.android.customersheet.CustomerSheet;

/** Keeps the CustomerSheet.Configuration it was given (app.di.InstantAppsProvider, case 0). */
public final class ConfigurationHolder {
    public final CustomerSheet.Configuration configuration;

    public ConfigurationHolder(CustomerSheet.Configuration configuration) {
        this.configuration = configuration;
    }
}
