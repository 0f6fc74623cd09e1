// Stand-in for the add-card screen of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.addcard.view.fragment;

/** The add-card screen. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class PYPLAddCardFragment extends androidx.fragment.app.Fragment {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public static void n(PYPLAddCardFragment v, com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState w) {
        v.lastValue = w;
    }
}
