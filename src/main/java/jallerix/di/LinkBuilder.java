/*
 * Builds a LinkSessionSubcomponent around the form component each time build() is called. No
 * inputs are needed, so each call yields an independent session scope with its own memoized
 * repository.
 */
package jallerix.di;

import link.LinkSessionComponent;

import org.jetbrains.annotations.NotNull;

public final class LinkBuilder implements LinkSessionComponent.Builder {
   public final @NotNull FormComponent component;
   @Override
   public @NotNull LinkSessionComponent build() {
      FormComponent formComponent = this.component;
      LinkSessionSubcomponent sessionSubcomponent = new LinkSessionSubcomponent(formComponent);
      return sessionSubcomponent;
   }
   public LinkBuilder(@NotNull FormComponent formComponent) {
      this.component = formComponent;
   }
}
