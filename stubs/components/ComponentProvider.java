// Stand-in for the address subcomponent binding, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package components;

import javax.inject.Provider;

/** Gives the component it was made for. */
public final class ComponentProvider implements Provider<Object> {
    public final Object component;
    public final int kind;

    public ComponentProvider(Object component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return component;
    }
}
