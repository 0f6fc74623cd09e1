// Stand-in for the profile view of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import android.content.Context;
import android.util.AttributeSet;

/** The profile view. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class PayPalProfileInfoView extends android.widget.FrameLayout {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;

    public PayPalProfileInfoView(Context context) {
        super(context);
    }

    public PayPalProfileInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalProfileInfoView v, com.paypal.pyplcheckout.domain.userprofile.model.UserState w) {
        v.lastValue = w;
    }
}
