/*
 * Gathers a LinkConfiguration for the form component and builds a LinkComponentImpl from it.
 * setLinkConfiguration() rejects null immediately and returns this. build() throws
 * IllegalStateException if the configuration was never set, so the setter must come first.
 */
package jallerix.di;

import dagger.internal.Preconditions;
import com.stripe.android.link.LinkConfiguration;

import link.LinkSubcomponent;

import org.jetbrains.annotations.NotNull;

public final class LinkBuilderImpl implements LinkSubcomponent.Builder {
   public final @NotNull FormComponent component;
   public LinkConfiguration linkConfiguration;
   @Override
   @NotNull
   public LinkSubcomponent.Builder setLinkConfiguration(@NotNull LinkConfiguration configuration) {
      // null check
      configuration.getClass();
      this.linkConfiguration = configuration;
      return this;
   }
   @Override
   public @NotNull LinkSubcomponent build() {
      Preconditions.checkBuilderRequirement(this.linkConfiguration, LinkConfiguration.class);
      // Every build() creates a new LinkComponentImpl with its own memoized providers.
      LinkSubcomponent subcomponent = new LinkComponentImpl(this.component, this.linkConfiguration);
      return subcomponent;
   }
   public LinkBuilderImpl(@NotNull FormComponent formComponent) {
      this.component = formComponent;
   }
}
