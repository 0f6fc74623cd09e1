// Stand-in for the MainPaysheetViewModel of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

/** The MainPaysheetViewModel. The static methods stand for the SDK's own listener bodies, under the short names its
 * code uses; each records what it was given. */
public class MainPaysheetViewModel extends androidx.lifecycle.ViewModel {
    public Object lastValue;
    public android.view.View lastClicked;
    public int handled;
    public EventType lastEvent;

    public static void B(MainPaysheetViewModel v, EventType w, ResultData x) {
        v.lastEvent = w;
        v.lastValue = x;
    }

    public static void d(MainPaysheetViewModel v, EventType w, ResultData x) {
        v.lastEvent = w;
        v.lastValue = x;
    }

    public static void e(MainPaysheetViewModel v, EventType w, ResultData x) {
        v.lastEvent = w;
        v.lastValue = x;
    }

    public static void g(MainPaysheetViewModel v, EventType w, ResultData x) {
        v.lastEvent = w;
        v.lastValue = x;
    }

    public static void n(MainPaysheetViewModel v, EventType w, ResultData x) {
        v.lastEvent = w;
        v.lastValue = x;
    }

    public static void q(MainPaysheetViewModel v) {
        v.handled++;
    }

    /** Login is PayPal's; this build never signs in, so the request is only counted. */
    public void proceedToLogin() {
        handled++;
    }
}
