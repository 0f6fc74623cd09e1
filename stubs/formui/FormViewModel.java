// Stand-in for FormViewModel, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package formui;

/** View model of a payment method form. */
public class FormViewModel {
    public final android.content.Context context;
    public final com.stripe.android.paymentsheet.paymentdatacollection.FormArguments arguments;
    public final Object settings;
    public final formhelpers.FormDataHelper formDataHelper;
    public final kotlinx.coroutines.flow.Flow<Boolean> enabledFlow;

    public FormViewModel(android.content.Context context, com.stripe.android.paymentsheet.paymentdatacollection.FormArguments arguments, Object settings, formhelpers.FormDataHelper formDataHelper, kotlinx.coroutines.flow.Flow<Boolean> enabledFlow) {
        this.context = context;
        this.arguments = arguments;
        this.settings = settings;
        this.formDataHelper = formDataHelper;
        this.enabledFlow = enabledFlow;
    }
}
