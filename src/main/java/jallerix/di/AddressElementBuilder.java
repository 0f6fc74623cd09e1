/*
 * Collects the Application and an AddressUiModule.Builder, then packs them with the parent
 * component into an AddressElementScope. create() must run before build(), and addressConfig is
 * filled through its public field.
 */
package jallerix.di;

import address.AddressUiModule;

import android.app.Application;

import dagger.internal.Preconditions;

import org.jetbrains.annotations.NotNull;

public final class AddressElementBuilder implements AppSubcomponentFactory {
   public final @NotNull AddressElementComponent component;
   public Application application;
   public AddressUiModule.Builder addressConfig;
   public AddressElementBuilder(@NotNull AddressElementComponent addressComponent) {
      this.component = addressComponent;
   }
   @Override
   @NotNull
   public AddressElementBuilder create(@NotNull Application application) {
      // null check
      application.getClass();
      this.application = application;
      // Returning this allows the chained form create(app).build().
      return this;
   }
   /**
    * Throws IllegalStateException naming the missing type if either value is still null, so a
    * half-filled builder never yields a scope.
    */
   public @NotNull AddressElementScope build() {
      Preconditions.checkBuilderRequirement(this.application, Application.class);
      Preconditions.checkBuilderRequirement(this.addressConfig, AddressUiModule.Builder.class);
      AddressElementScope addressScope = new AddressElementScope(this.component, this.application, this.addressConfig);
      return addressScope;
   }
}
