// Stand-in for the checkout animation sequence of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.animation.sequences;

/** The checkout animation sequence. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class CheckoutAnimationSequence {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public static void d(CheckoutAnimationSequence v) {
        v.handled++;
    }
}
