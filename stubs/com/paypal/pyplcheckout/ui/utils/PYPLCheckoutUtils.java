// Stand-in for the checkout helpers of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.utils;

import android.app.ActivityManager;
import android.view.View;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

/**
 * a orders running services by their start time (the SDK's comparator body); onEventClick records
 * the analytics event of a click.
 */
public class PYPLCheckoutUtils {
    public PEnums.EventCode lastEventCode;
    public View lastClicked;

    public static int a(ActivityManager.RunningServiceInfo first, ActivityManager.RunningServiceInfo second) {
        return Long.compare(first.activeSince, second.activeSince);
    }

    public static void onEventClick(PEnums.EventCode eventCode, PYPLCheckoutUtils utils, View view) {
        utils.lastEventCode = eventCode;
        utils.lastClicked = view;
    }
}
