// Stand-in for the checkout's home fragment of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.home.fragments;

/** The checkout's home fragment. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class HomeFragment extends androidx.fragment.app.Fragment {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public static void o(HomeFragment v, com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation w) {
        v.lastValue = w;
    }

    public static void q(HomeFragment v, com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState w) {
        v.lastValue = w;
    }

    public static void s(HomeFragment v, com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner w) {
        v.lastValue = w;
    }
}
