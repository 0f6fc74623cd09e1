/*
 * Returns a fresh LinkBuilderImpl for the form component on each get(), so each caller sets its
 * own LinkConfiguration without touching another caller's builder.
 */
package jallerix.di;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class LinkConfigBuilderProvider implements Provider {
   public final @NotNull FormComponent component;
   @Override
   public Object get() {
      FormComponent formComponent = this.component;
      LinkBuilderImpl builderImpl = new LinkBuilderImpl(formComponent.self);
      return builderImpl;
   }
   public LinkConfigBuilderProvider(@NotNull FormComponent formComponent) {
      this.component = formComponent;
   }
}
