/*
 * Opens an episode when a Vungle ad ends, using the host, the startPlayback flag, the episode and
 * the position captured at construction. It then requests the next ad for the configured
 * placement, passing a VungleLoadListener.
 */
package app.listeners;

import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.model.Episode;

/**
 * Only the three-argument onAdEnd reacts to the ad; every other callback is empty.
 */
public final class VungleAdListener implements com.vungle.warren.PlayAdCallback {
    public final StreamDialogHelper.ContextHolder host;
    /**
     * true sends the episode to host.openEpisodeAt together with position; false sends it to
     * StreamDialogHelper.openEpisode, which takes no position.
     */
    public final boolean startPlayback;
    public final Episode item;
    public final int position;

    public VungleAdListener(StreamDialogHelper.ContextHolder contextHolder, boolean startPlayback, Episode episode, int position) {
        this.host = contextHolder;
        this.startPlayback = startPlayback;
        this.item = episode;
        this.position = position;
    }
    @Override
    public final void onError(String placement, VungleException exception) {

    }

    @Override
    public final void onAdStart(String p0) {

    }

    @Override
    public final void creativeId(String p0) {

    }

    @Override
    public final void onAdClick(String p0) {

    }

    @Override
    public final void onAdRewarded(String p0) {

    }
    @Override
    public final void onAdLeftApplication(String p0) {

    }
    /**
     * onAdEnd opens the episode whatever wasSuccessfulView and wasCallToActionClicked say, so an ad that
     * was not fully watched still unlocks it.
     */
    @Override
    public final void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        if (startPlayback) {
            host.openEpisodeAt(item, position);
        } else {
            StreamDialogHelper.openEpisode(host.helper, item);
        }
        // The placement id is read from the settings config on every call, so a changed placement
        // takes effect on the next load; the load listener does nothing on success or on error.
        Vungle.loadAd(host.helper.settings.getConfig().getVunglePlacement(), new VungleLoadListener());
    }
    @Override
    public final void onAdViewed(String p0) {

    }
    @Override
    public final void onAdEnd(String p0) {

    }
}
