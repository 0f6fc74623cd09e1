/*
 * Stateless factory returning Boolean.FALSE on each get(). Both component graphs memoize its
 * shared Holder instance as isEnabledProvider.
 */
package jallerix.di;

import dagger.internal.Factory;

public final class FalseValueProvider implements Factory {
   @Override
   public Object get() {
      Boolean isEnabled = false;
      return isEnabled;
   }
   public static final class Holder {
      public static final FalseValueProvider INSTANCE = new FalseValueProvider();
   }
}
