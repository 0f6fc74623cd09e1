/*
 * Immutable holder pairing the parent address component with the Application and
 * AddressUiModule.Builder. AddressElementBuilder.build() checks both for null before constructing
 * it.
 */
package jallerix.di;

import address.AddressUiModule;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public final class AddressElementScope {
   public final Application application;
   public final AddressUiModule.Builder addressConfig;
   public final AddressElementComponent component;
   public AddressElementScope(@NotNull AddressElementComponent addressComponent, @NotNull Application application, @NotNull AddressUiModule.Builder builder) {
      this.component = addressComponent;
      this.addressConfig = builder;
      this.application = application;
   }
}
