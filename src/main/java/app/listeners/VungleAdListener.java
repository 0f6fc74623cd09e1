package app.listeners;

import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

/**
 * Only g reacts to the ad; every other callback is empty.
 */
public final class VungleAdListener implements com.vungle.warren.h0_2 {
    public final StreamDialogHelper.ContextHolder host;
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
    public final void a(VungleException exception, String placement) {

    }

    @Override
    public final void b(String p0) {

    }

    @Override
    public final void c(String p0) {

    }

    @Override
    public final void d(String p0) {

    }

    @Override
    public final void e(String p0) {

    }
    @Override
    public final void f(String p0) {

    }
    /**
     * g opens the episode whatever wasSuccessfulView and wasCallToActionClicked say, so an ad that
     * was not fully watched still unlocks it.
     */
    @Override
    public final void g(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        if (startPlayback) {
            host.openEpisodeAt(item, position);
        } else {
            StreamDialogHelper.openEpisode(host.helper, item);
        }
        // Requests the next ad for the configured placement. That load's success and failure are
        // both ignored.
        Vungle.loadAd(host.helper.settings.getConfig().getVunglePlacement(), new VungleLoadListener());
    }
    @Override
    public final void h(String p0) {

    }
    @Override
    public final void i(String p0) {

    }
}
