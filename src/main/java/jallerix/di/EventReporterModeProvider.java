/*
 * Returns EventReporter.Mode.Custom on every get() after requiring its EventReporterModeComponent
 * to be non-null. The component is only checked, never read, so the mode returned does not depend
 * on it. A null component throws NullPointerException before any mode is produced.
 */
package jallerix.di;

import dagger.internal.Preconditions;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Factory;

import org.jetbrains.annotations.NotNull;

public final class EventReporterModeProvider implements Factory {
   public final @NotNull EventReporterModeComponent component;
   @Override
   public Object get() {
      // null check
      this.component.getClass();
      EventReporter.Mode mode = EventReporter.Mode.Custom;
      Preconditions.checkNotNullFromProvides(mode);
      return (EventReporter.Mode)mode;
   }
   public EventReporterModeProvider(@NotNull EventReporterModeComponent eventComponent) {
      this.component = eventComponent;
   }
}
