// Stand-in for a module-bound binding of the customer sheet, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package di;

import javax.inject.Provider;

/** Gives what its module gives. */
public final class ModuleBoundProvider implements Provider<Object> {
    public final Provider module;

    public ModuleBoundProvider(Provider module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.get();
    }
}
