/*
 * Each get() returns a new IntentSourceBuilder bound to the payment sheet component through its
 * self field. PaymentSheetComponent hands this provider to StripeIntentFactory.
 */
package jallerix.di;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class IntentSourceBuilderProvider implements Provider {
   public final @NotNull PaymentSheetComponent component;
   @Override
   public Object get() {
      PaymentSheetComponent jalleRixComponent = this.component;
      IntentSourceBuilder intentSourceBuilder = new IntentSourceBuilder(jalleRixComponent.self);
      return intentSourceBuilder;
   }
   public IntentSourceBuilderProvider(@NotNull PaymentSheetComponent jalleRixComponent) {
      this.component = jalleRixComponent;
   }
}
