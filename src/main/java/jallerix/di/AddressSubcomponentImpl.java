/*
 * Holds a reference to the address component it was built from, and nothing else.
 */
package jallerix.di;

import org.jetbrains.annotations.NotNull;

public final class AddressSubcomponentImpl {
   public final AddressElementComponent component;
   public AddressSubcomponentImpl(@NotNull AddressElementComponent addressComponent) {
      this.component = addressComponent;
   }
}
