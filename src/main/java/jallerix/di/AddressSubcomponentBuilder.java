/*
 * Contract for an object whose only step, build(), returns an AddressSubcomponentImpl.
 */
package jallerix.di;

import org.jetbrains.annotations.NotNull;

public interface AddressSubcomponentBuilder {
   public @NotNull AddressSubcomponentImpl build();
}
