/*
 * Builder for the form subcomponent: the two setters store form arguments and an enabled flow,
 * rejecting null at once with NullPointerException, and build hands both, with the owning
 * DependencyComponent, to a new FormSubcomponentImpl. Setters return this for chaining, and a
 * second call replaces the earlier value.
 */
package di;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;

import jallerix.di.FormSubcomponent;
import dagger.internal.Preconditions;

public final class CustomerSheetBuilder implements FormSubcomponent.Builder {
    public final DependencyComponent component;

    public FormArguments arguments;
    public Flow<Boolean> flow;

    public CustomerSheetBuilder(DependencyComponent dependencyComponent) {
        component = dependencyComponent;
    }

    @Override
    public final FormSubcomponent.Builder setFormArguments(FormArguments formArguments) {
        Objects.requireNonNull(formArguments);
        arguments = formArguments;

        return this;
    }

    @Override
    public final FormSubcomponent.Builder setEnabledFlow(Flow flow) {
        Objects.requireNonNull(flow);
        this.flow = flow;

        return this;
    }

    @Override
    public final FormSubcomponent build() {
        // If a setter was never called, checkBuilderRequirement throws IllegalStateException
        // naming the missing type; each build makes a new subcomponent from the current values.
        Preconditions.checkBuilderRequirement(arguments, FormArguments.class);
        Preconditions.checkBuilderRequirement(flow, Flow.class);
        FormArguments formArguments = arguments;
        Flow<Boolean> enabledFlow = flow;
        DependencyComponent owner = component;

        return new FormSubcomponentImpl(owner, formArguments, enabledFlow, 0);
    }
}
