/*
 * Each get() makes a new EventBuilder for the payment sheet component, passed through its self
 * field, which that component's constructor sets to itself. Nothing is cached between calls.
 */
package jallerix.di;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class EventBuilderProvider implements Provider {
   public final @NotNull PaymentSheetComponent component;
   @Override
   public Object get() {
      PaymentSheetComponent jalleRixComponent = this.component;
      EventBuilder eventBuilder = new EventBuilder(jalleRixComponent.self);
      return eventBuilder;
   }
   public EventBuilderProvider(@NotNull PaymentSheetComponent jalleRixComponent) {
      this.component = jalleRixComponent;
   }
}
