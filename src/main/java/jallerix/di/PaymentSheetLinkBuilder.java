/*
 * Collects a LinkConfiguration for the payment sheet component and builds a LinkSubcomponentImpl.
 * The setter rejects null at once and returns this. build() throws IllegalStateException until a
 * configuration is set, and each call makes a new subcomponent with its own memoized providers.
 */
package jallerix.di;

import dagger.internal.Preconditions;
import com.stripe.android.link.LinkConfiguration;

import link.LinkSubcomponent;

import org.jetbrains.annotations.NotNull;

public final class PaymentSheetLinkBuilder implements LinkSubcomponent.Builder {
   public final @NotNull PaymentSheetComponent component;
   public LinkConfiguration linkConfiguration;
   public PaymentSheetLinkBuilder(PaymentSheetComponent component) {
      this.component = component;
   }
   @Override
   public LinkSubcomponent.Builder setLinkConfiguration(@NotNull LinkConfiguration configuration) {
      // null check
      configuration.getClass();
      this.linkConfiguration = configuration;
      return this;
   }
   @Override
   public LinkSubcomponent build() {
      Preconditions.checkBuilderRequirement(this.linkConfiguration, LinkConfiguration.class);
      return new LinkSubcomponentImpl(this.component, this.linkConfiguration);
   }
}
