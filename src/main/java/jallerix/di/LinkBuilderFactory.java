/*
 * Produces a new LinkBuilder for the form component on every get(), passing the component through
 * its self field. No builder instance is reused.
 */
package jallerix.di;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class LinkBuilderFactory implements Provider {
   public final @NotNull FormComponent component;
   @Override
   public Object get() {
      FormComponent formComponent = this.component;
      LinkBuilder linkBuilder = new LinkBuilder(formComponent.self);
      return linkBuilder;
   }
   public LinkBuilderFactory(@NotNull FormComponent formComponent) {
      this.component = formComponent;
   }
}
