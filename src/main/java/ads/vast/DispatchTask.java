/*
 * Runnable that, when posted, passes a parsed VastAd back to a view: it holds a mode, a
 * VastRequest target and the ad payload, and run reads the request's load listener at run time,
 * not at construction.
 */
package ads.vast;

import com.explorestack.iab.vast.activity.VastView;
import com.explorestack.iab.vast.activity.VastView$o;
import com.explorestack.iab.vast.processor.VastAd;

/**
 * Mode 0 hands a loaded VastAd to the VastView behind the request's load listener; any other mode
 * does nothing.
 */
public final class DispatchTask implements Runnable {
    public final int mode;

    public final Object target;
    public final Object payload;

    public DispatchTask(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object payload = this.payload;
        switch (this.mode) {
            case 0:
                VastRequest vastRequest = (VastRequest) target;
                // Without a listener the ad is dropped; a listener of any type other than
                // VastView$o throws ClassCastException on the cast below.
                if (vastRequest.loadListener != null) {
                    VastLoadListener listener = vastRequest.loadListener;
                    VastView vastView = ((VastView$o) listener).this$0;
                    boolean loadFlag = ((VastView$o) listener).val$a;
                    VastAd vastAd = (VastAd) payload;
                    // The request, the ad and the listener's val$a flag all go to the view's g
                    // method in one call.
                    vastView.g(vastRequest, vastAd, loadFlag);
                }
                return;
        }
    }
}
