/*
 * Creates a fresh FormBuilderImpl for the form component on each get(), so separate callers never
 * share partially set arguments or flows.
 */
package jallerix.di;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class FormBuilderProvider implements Provider {
   public final @NotNull FormComponent component;
   @Override
   public Object get() {
      FormComponent formComponent = this.component;
      FormBuilderImpl builderImpl = new FormBuilderImpl(formComponent.self);
      return builderImpl;
   }
   public FormBuilderProvider(@NotNull FormComponent formComponent) {
      this.component = formComponent;
   }
}
