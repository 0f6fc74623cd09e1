package jallerix.di;

import com.ibm.icu.impl.e_2;

import inject.Factory;

import java.util.Set;

import sets.SetUtils;

/**
 * Its result fills publishableKeysProvider in PaymentSheetComponent, which networking, card form
 * and payment method modules share.
 */
public final class PaymentSheetNameSetProvider implements Factory {
   @Override
   public Object get() {
      Set names = SetUtils.getSet("PaymentSheet");
      e_2.d(names);
      return (Set)names;
   }
   public static final class Holder {
      public static final PaymentSheetNameSetProvider INSTANCE = new PaymentSheetNameSetProvider();
   }
}
