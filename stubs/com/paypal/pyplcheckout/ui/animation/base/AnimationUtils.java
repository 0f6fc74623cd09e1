// Stand-in for the animation helpers of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.animation.base;

import android.view.View;

/** b(view, animation) stands for the body that starts the expand animation on the view. */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static void b(View view, AnimationUtils$expand$expandAnimation$1 animation) {
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }
}
