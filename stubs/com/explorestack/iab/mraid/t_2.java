// Stand-in for the Explorestack (Appodeal) IAB VAST/MRAID library (com.explorestack:iab), which no
// registry here serves: only the members this app uses (under the library's own, minified names).
package com.explorestack.iab.mraid;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view an MRAID ad runs in.
 */
public class t_2 extends WebView {
    /** True once the view is destroyed; scripts are no longer run then. */
    public boolean h;

    public t_2(Context context) {
        super(context);
    }

    /** Runs the JavaScript in the ad's page. */
    public void a(String script) {
        if (!h) {
            evaluateJavascript(script, null);
        }
    }

    @Override
    public void destroy() {
        h = true;
        super.destroy();
    }
}
