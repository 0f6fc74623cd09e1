// Stand-in for the address book view of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.util.AttributeSet;

/** The address book view. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class PayPalAddressBookInfoView extends android.widget.FrameLayout {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public PayPalAddressBookInfoView(Context context) {
        super(context);
    }

    public PayPalAddressBookInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void e(PayPalAddressBookInfoView v, android.view.View w) {
        v.lastClicked = w;
    }

    public static void g(PayPalAddressBookInfoView v, com.paypal.pyplcheckout.ui.utils.DialogMaker w) {
        v.lastValue = w;
    }
}
