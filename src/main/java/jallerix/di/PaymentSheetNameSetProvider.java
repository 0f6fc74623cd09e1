/*
 * Stateless factory whose get() builds a read-only one-element set containing the string
 * PaymentSheet. PaymentSheetComponent memoizes it, so that component always sees a single set.
 */
package jallerix.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class PaymentSheetNameSetProvider implements Factory {
   @Override
   public Object get() {
      Set names = SetsKt.setOf("PaymentSheet");
      Preconditions.checkNotNullFromProvides(names);
      return (Set)names;
   }
   public static final class Holder {
      public static final PaymentSheetNameSetProvider INSTANCE = new PaymentSheetNameSetProvider();
   }
}
