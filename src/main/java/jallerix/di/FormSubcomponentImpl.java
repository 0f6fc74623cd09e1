/*
 * Holds the form arguments and enabled flow chosen through FormBuilderImpl. On each viewModel()
 * call it assembles a new FormViewModel from them plus the form component's context, settings and
 * form data.
 */
package jallerix.di;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import formhelpers.FormDataHelper;
import formui.FormViewModel;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class FormSubcomponentImpl implements FormSubcomponent {
    public final @NotNull FormComponent component;
    public final @NotNull FormArguments arguments;
    public final @NotNull Flow<Boolean> enabledFlow;
    public FormSubcomponentImpl(@NotNull FormComponent formComponent, @NotNull FormArguments formArgs, @NotNull Flow<Boolean> enabledFlow) {
        this.component = formComponent;
        this.arguments = formArgs;
        this.enabledFlow = enabledFlow;
    }
    @Override
    public @NotNull FormViewModel viewModel() {
        // A new FormDataHelper is also built on every call, from the current values of the form
        // data and coroutine context providers.
        FormViewModel formViewModel = new FormViewModel(component.context, this.arguments, component.settingsProvider.get(), new FormDataHelper(component.formDataProvider.get(), component.coroutineContextProvider.get()), this.enabledFlow);
        return formViewModel;
    }
}
