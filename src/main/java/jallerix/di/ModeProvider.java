package jallerix.di;

import com.ibm.icu.impl.e_2;

import inject.Factory;

import stripecontext.DefaultStripeContext;

/**
 * Always returns the DefaultStripeContext singleton instance.
 */
public final class ModeProvider implements Factory {
   @Override
   public Object get() {
      DefaultStripeContext stripeContext = DefaultStripeContext.INSTANCE;
      e_2.d(stripeContext);
      return stripeContext;
   }
   public static final class Holder {
      public static final ModeProvider INSTANCE = new ModeProvider();
   }
}
