/*
 * Stateless factory whose get() always returns Boolean.FALSE. Its single shared instance sits in
 * Holder for reuse.
 */
package jallerix.di;

import dagger.internal.Factory;

public final class DefaultFalseProvider implements Factory {
   @Override
   public Object get() {
      Boolean isEnabled = false;
      return isEnabled;
   }
   public static final class Holder {
      public static final DefaultFalseProvider INSTANCE = new DefaultFalseProvider();
   }
}
