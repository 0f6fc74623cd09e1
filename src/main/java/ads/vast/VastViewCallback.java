package ads.vast;

import com.explorestack.iab.vast.activity.VastView;

import errors.PlaybackError;

/**
 * Hears what happens to the ad shown in a VastView.
 */
public interface VastViewCallback {
    void onShowFailed(VastView view, VastRequest request, PlaybackError error);

    /** finished is true when the ad played to its end. */
    void onFinish(VastView view, VastRequest request, boolean finished);
}
