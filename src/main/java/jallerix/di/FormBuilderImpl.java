/*
 * Collects form arguments and an enabled-state flow, then build() produces a FormSubcomponentImpl
 * tied to the form component. Each setter rejects null right away and returns this for chaining.
 * build() throws IllegalStateException if either value was never set, so both setters must run
 * first, in any order.
 */
package jallerix.di;

import dagger.internal.Preconditions;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class FormBuilderImpl implements FormSubcomponent.Builder {
   public final @NotNull FormComponent component;
   public FormArguments arguments;
   public Flow<Boolean> enabledFlow;
   public FormBuilderImpl(@NotNull FormComponent formComponent) {
      this.component = formComponent;
   }
   @Override
   @NotNull
   public FormSubcomponent.Builder setFormArguments(@NotNull FormArguments formArgs) {
      // null check
      formArgs.getClass();
      this.arguments = formArgs;
      return this;
   }
   @Override
   @NotNull
   public FormSubcomponent.Builder setEnabledFlow(@NotNull Flow<Boolean> enabledFlow) {
      // null check
      enabledFlow.getClass();
      this.enabledFlow = enabledFlow;
      return this;
   }
   @Override
   public @NotNull FormSubcomponent build() {
      Preconditions.checkBuilderRequirement(this.arguments, FormArguments.class);
      Preconditions.checkBuilderRequirement(this.enabledFlow, Flow.class);
      // Each build() makes a new subcomponent. The builder keeps its values, so repeated builds
      // share the same arguments and flow.
      FormSubcomponent subcomponent = new FormSubcomponentImpl(this.component, this.arguments, this.enabledFlow);
      return subcomponent;
   }
}
