package jallerix.di;

import com.ibm.icu.impl.e_2;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import inject.Factory;

import org.jetbrains.annotations.NotNull;

public final class EventReporterModeProvider implements Factory {
   public final @NotNull EventReporterModeComponent component;
   @Override
   public Object get() {
      // null check
      this.component.getClass();
      EventReporter.Mode mode = EventReporter.Mode.Custom;
      e_2.d(mode);
      return (EventReporter.Mode)mode;
   }
   public EventReporterModeProvider(@NotNull EventReporterModeComponent eventComponent) {
      this.component = eventComponent;
   }
}
