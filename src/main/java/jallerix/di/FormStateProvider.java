/*
 * Stateless factory returning the shared PaymentSelectionDefaults.PaymentSelectionHolder.INSTANCE
 * on each get(). Its own single instance lives in Holder.
 */
package jallerix.di;

import dagger.internal.Factory;

import selection.PaymentSelectionDefaults;

public final class FormStateProvider implements Factory {
   @Override
   public Object get() {
      return PaymentSelectionDefaults.PaymentSelectionHolder.INSTANCE;
   }
   public static final class Holder {
      public static final FormStateProvider INSTANCE = new FormStateProvider();
   }
}
