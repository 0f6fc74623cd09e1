// Stand-in for the customer sheet's form subcomponent, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package di;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import formhelpers.FormDataHelper;
import formui.FormViewModel;
import jallerix.di.FormSubcomponent;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

/** Form scope of the customer sheet: makes the form's view model. */
public final class FormSubcomponentImpl implements FormSubcomponent {
    public final DependencyComponent component;
    public final FormArguments arguments;
    public final Flow<Boolean> enabledFlow;

    public FormSubcomponentImpl(DependencyComponent component, FormArguments arguments, Flow<Boolean> enabledFlow, int kind) {
        this.component = component;
        this.arguments = arguments;
        this.enabledFlow = enabledFlow;
    }

    @Override
    public FormViewModel viewModel() {
        return new FormViewModel(component.application, arguments, null, new FormDataHelper(arguments, Dispatchers.getIO()), enabledFlow);
    }
}
