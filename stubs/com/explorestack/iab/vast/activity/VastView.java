// Stand-in for the IAB VAST player that Appodeal carries (com.explorestack.iab), which no registry
// here serves: only the members this app uses.
package com.explorestack.iab.vast.activity;

import android.content.Context;
import android.widget.FrameLayout;

import ads.vast.VastRequest;
import ads.vast.VastViewCallback;

import com.explorestack.iab.vast.processor.VastAd;

/**
 * The view that plays a VAST ad. There is no video to play here: an ad handed to it plays to its end
 * at once.
 */
public class VastView extends FrameLayout {
    /** Hears what happens to the ad shown here. */
    public VastViewCallback x;

    public VastView(Context context) {
        super(context);
    }

    // The step that takes a loaded ad: it plays to its end, and the callback hears so.
    public void g(VastRequest request, VastAd vastAd, boolean afterShow) {
        if (x != null) {
            x.onFinish(this, request, true);
        }
    }
}
