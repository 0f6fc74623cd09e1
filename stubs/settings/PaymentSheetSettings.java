// Stand-in for the payment sheet settings factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package settings;

import javax.inject.Provider;

/** Gives the settings store. */
public final class PaymentSheetSettings implements Provider<store.SettingsStore> {
    public final sheetmodule.PaymentSheetModule module;
    public final Provider contextProvider;
    public final Provider loggerProvider;

    public PaymentSheetSettings(sheetmodule.PaymentSheetModule module, Provider contextProvider, Provider loggerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public store.SettingsStore get() {
        return new store.SettingsStore(new store.SettingsStore.Args(((android.content.Context) contextProvider.get()).getResources()));
    }
}
