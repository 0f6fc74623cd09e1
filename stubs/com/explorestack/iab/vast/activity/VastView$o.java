// Stand-in for the IAB VAST player that Appodeal carries (com.explorestack.iab), which no registry
// here serves: only the members this app uses.
package com.explorestack.iab.vast.activity;

import ads.vast.VastLoadListener;
import ads.vast.VastRequest;

import com.explorestack.iab.vast.processor.VastAd;

import errors.PlaybackError;

/**
 * The load listener a VastView gives its request (an anonymous class in the SDK, hence the name): a
 * loaded ad goes to the view; a failure tells the view's callback that showing failed and ended.
 */
public class VastView$o implements VastLoadListener {
    public final VastView this$0;
    public final boolean val$a;
    public final String val$b;

    public VastView$o(VastView view, boolean afterShow, String source) {
        this.this$0 = view;
        this.val$a = afterShow;
        this.val$b = source;
    }

    @Override
    public void onVastLoaded(VastRequest request, VastAd vastAd) {
        this$0.g(request, vastAd, val$a);
    }

    @Override
    public void onVastLoadFailed(VastRequest request, PlaybackError error) {
        if (this$0.x != null) {
            this$0.x.onShowFailed(this$0, request, error);
            this$0.x.onFinish(this$0, request, false);
        }
    }
}
