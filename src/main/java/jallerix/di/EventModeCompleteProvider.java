package jallerix.di;

import com.ibm.icu.impl.e_2;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import inject.Factory;

/**
 * Always returns Mode.Complete. Unlike EventReporterModeProvider, it needs no component.
 */
public final class EventModeCompleteProvider implements Factory {
   @Override
   public Object get() {
      EventReporter.Mode mode = EventReporter.Mode.Complete;
      e_2.d(mode);
      return (EventReporter.Mode)mode;
   }
   public static final class Holder {
      public static final EventModeCompleteProvider INSTANCE = new EventModeCompleteProvider();
   }
}
