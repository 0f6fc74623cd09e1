/*
 * Creates a new AddressSubcomponentImpl around the stored address component on every build() call.
 * No settings are collected, so build() can be called at any time without checks on missing input.
 */
package jallerix.di;

import org.jetbrains.annotations.NotNull;

public final class AddressSubcomponentBuilderImpl implements AddressSubcomponentBuilder {
   public final @NotNull AddressElementComponent component;
   @Override
   public @NotNull AddressSubcomponentImpl build() {
      AddressElementComponent addressComponent = this.component;
      AddressSubcomponentImpl subcomponent = new AddressSubcomponentImpl(addressComponent);
      return subcomponent;
   }
   public AddressSubcomponentBuilderImpl(@NotNull AddressElementComponent addressComponent) {
      this.component = addressComponent;
   }
}
