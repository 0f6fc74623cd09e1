// Stand-in for the PaymentSheet state loader factory, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package formdata;

import javax.inject.Provider;

/** Makes the payment sheet's state loader. */
public final class FormDataFactory implements Provider<com.stripe.android.paymentsheet.state.a_2> {
    public final Provider customerSessionProvider;
    public final Provider settingsProvider;
    public final Provider formControllerProvider;
    public final Provider paymentMethodsProvider;
    public final Provider settingsStoreProvider;
    public final Provider loggerProvider;
    public final Provider eventReporterProvider;
    public final Provider workContextProvider;
    public final Provider linkProvider;
    public final Provider linkGatewayProvider;

    public FormDataFactory(Provider customerSessionProvider, Provider settingsProvider, Provider formControllerProvider, Provider paymentMethodsProvider, Provider settingsStoreProvider, Provider loggerProvider, Provider eventReporterProvider, Provider workContextProvider, Provider linkProvider, Provider linkGatewayProvider) {
        this.customerSessionProvider = customerSessionProvider;
        this.settingsProvider = settingsProvider;
        this.formControllerProvider = formControllerProvider;
        this.paymentMethodsProvider = paymentMethodsProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.loggerProvider = loggerProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.workContextProvider = workContextProvider;
        this.linkProvider = linkProvider;
        this.linkGatewayProvider = linkGatewayProvider;
    }

    @Override
    public com.stripe.android.paymentsheet.state.a_2 get() {
        return new com.stripe.android.paymentsheet.state.a_2(settingsProvider.get(), paymentMethodsProvider.get(), eventReporterProvider.get());
    }
}
