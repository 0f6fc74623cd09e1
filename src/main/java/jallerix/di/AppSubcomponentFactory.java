/*
 * Contract for the first builder step, which takes the Application and returns the
 * AddressElementBuilder to continue with.
 */
package jallerix.di;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public interface AppSubcomponentFactory {
   public @NotNull AddressElementBuilder create(@NotNull Application application);
}
