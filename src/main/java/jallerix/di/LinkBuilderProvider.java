/*
 * Gives a new PaymentSheetLinkBuilder on each get(). PaymentSheetComponent passes this provider to
 * LinkControllerProvider, so every builder drawn from it is bound to that component.
 */
package jallerix.di;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class LinkBuilderProvider implements Provider {
   public final PaymentSheetComponent component;
   @Override
   public Object get() {
      PaymentSheetComponent jalleRixComponent = this.component;
      PaymentSheetLinkBuilder linkBuilder = new PaymentSheetLinkBuilder(jalleRixComponent.self);
      return linkBuilder;
   }
   public LinkBuilderProvider(@NotNull PaymentSheetComponent jalleRixComponent) {
      this.component = jalleRixComponent;
   }
}
