package ads.vast;

import errors.PlaybackError;

/**
 * Hears that a loaded VAST ad could not be shown.
 */
public interface VastShowListener {
    void onVastShowFailed(VastRequest request, PlaybackError error);
}
