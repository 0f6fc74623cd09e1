/*
 * Supplies a new ElementsFormBuilder bound to the address component on every get() call. Nothing
 * is cached, so each caller gets its own builder to fill in.
 */
package jallerix.di;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class AddressBuilderFactory implements Provider {
   public final @NotNull AddressElementComponent component;
   @Override
   public Object get() {
      AddressElementComponent addressComponent = this.component;
      ElementsFormBuilder elementsFormBuilder = new ElementsFormBuilder(addressComponent.self);
      return elementsFormBuilder;
   }
   public AddressBuilderFactory(@NotNull AddressElementComponent addressComponent) {
      this.component = addressComponent;
   }
}
