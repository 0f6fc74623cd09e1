/*
 * Stateless factory that returns EventReporter.Mode.Complete on every get(). The Dagger null check
 * cannot fire for an enum constant but keeps the provides contract. The single shared instance
 * lives in Holder.
 */
package jallerix.di;

import dagger.internal.Preconditions;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Factory;

public final class EventModeCompleteProvider implements Factory {
   @Override
   public Object get() {
      EventReporter.Mode mode = EventReporter.Mode.Complete;
      Preconditions.checkNotNullFromProvides(mode);
      return (EventReporter.Mode)mode;
   }
   public static final class Holder {
      public static final EventModeCompleteProvider INSTANCE = new EventModeCompleteProvider();
   }
}
