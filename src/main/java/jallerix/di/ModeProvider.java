/*
 * Stateless factory returning DefaultStripeContext.INSTANCE on each get(), after Dagger's provides
 * null check. PaymentSheetComponent memoizes its Holder instance as contextProvider.
 */
package jallerix.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import stripecontext.DefaultStripeContext;

public final class ModeProvider implements Factory {
   @Override
   public Object get() {
      DefaultStripeContext stripeContext = DefaultStripeContext.INSTANCE;
      Preconditions.checkNotNullFromProvides(stripeContext);
      return stripeContext;
   }
   public static final class Holder {
      public static final ModeProvider INSTANCE = new ModeProvider();
   }
}
