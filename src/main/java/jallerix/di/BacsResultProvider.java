/*
 * Stateless factory whose get() returns a static field read from another class. One shared
 * instance lives in Holder.
 */
package jallerix.di;

import dagger.internal.Factory;

public final class BacsResultProvider implements Factory {
   @Override
   public Object get() {
      return com.stripe.android.paymentsheet.paymentdatacollection.bacs.r_2.a;
   }
   public static final class Holder {
      public static final BacsResultProvider INSTANCE = new BacsResultProvider();
   }
}
