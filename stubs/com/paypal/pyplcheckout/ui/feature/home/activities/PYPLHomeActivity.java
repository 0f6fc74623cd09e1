// Stand-in for the checkout's home screen of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.home.activities;

/** The checkout's home screen. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class PYPLHomeActivity extends android.app.Activity {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public static void G(PYPLHomeActivity v, Boolean w) {
        v.lastValue = w;
    }
}
