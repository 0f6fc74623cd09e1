package ads.vast;

import com.explorestack.iab.vast.processor.VastAd;

import errors.PlaybackError;

/**
 * Hears the outcome of loading a VastRequest.
 */
public interface VastLoadListener {
    void onVastLoaded(VastRequest request, VastAd vastAd);

    void onVastLoadFailed(VastRequest request, PlaybackError error);
}
