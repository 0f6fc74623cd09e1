// Stand-in for a Stripe view, under its short name, of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// here serves: only the members this app's copy of the SDK's code uses.
package com.stripe.android.view;

/**
 * A view of the SDK that holds a pending value n and a callback o; its own click code clears n
 * and calls o.c().
 */
public class s_2 {
    public Object n;
    public Callback o;

    public interface Callback {
        void c();
    }
}
