/*
 * Hands out a new AddressElementBuilder tied to the stored address component each time get() runs.
 * Because nothing is cached, separate callers never share builder state.
 */
package jallerix.di;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class AddressBuilderProvider implements Provider {
   public final @NotNull AddressElementComponent component;
   @Override
   public Object get() {
      AddressElementComponent addressComponent = this.component;
      AddressElementBuilder addressBuilder = new AddressElementBuilder(addressComponent.self);
      return addressBuilder;
   }
   public AddressBuilderProvider(@NotNull AddressElementComponent addressComponent) {
      this.component = addressComponent;
   }
}
