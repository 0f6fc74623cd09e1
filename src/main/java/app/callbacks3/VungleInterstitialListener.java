/*
 * Play callback for a Vungle ad. When the ad ends, it saves the bound History through the owning
 * MediaDetailsHolder and starts loading the next ad for the placement id kept in preferences.
 */
package app.callbacks3;

import com.elvatia.data.local.entity.History;
import com.vungle.warren.Vungle;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Only the three-argument onAdEnd does any work; every other callback is empty.
 */
public final class VungleInterstitialListener implements PlayAdCallback {
    public final HistoryAdapter.MediaDetailsHolder owner;
    public final History history;


    public VungleInterstitialListener(HistoryAdapter.MediaDetailsHolder owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onError(String placementRefId, VungleException throwable) {
    }

    @Override
    public final void onAdStart(String placementRefId) {
    }

    @Override
    public final void creativeId(String placementRefId) {
    }

    @Override
    public final void onAdClick(String placementRefId) {
    }

    @Override
    public final void onAdRewarded(String placementRefId) {
    }

    @Override
    public final void onAdLeftApplication(String placementRefId) {
    }

    /**
     * History is saved whatever completed and watched report, so an ad closed early still records
     * it.
     */
    @Override
    public final void onAdEnd(String placementRefId, boolean completed, boolean watched) {
        HistoryAdapter.MediaDetailsHolder holder = owner;
        History history = this.history;
        holder.saveHistory(history);
        // The placement id is read from preferences at each end, so a changed id applies to the
        // next load. The load outcome goes to a callback that ignores it.
        Vungle.loadAd(holder.helper.settings.getPreferences().getPlacementId(), new VunglePlayLoadListener());
    }

    @Override
    public final void onAdViewed(String placementRefId) {
    }

    @Override
    public final void onAdEnd(String placementRefId) {
    }

    /**
     * Load callback whose two methods are empty, so success and failure of the reload go
     * unobserved.
     */
    public static final class VunglePlayLoadListener implements LoadAdCallback {

        @Override
        public final void onError(String placementRefId, VungleException throwable) {
        }

        @Override
        public final void onAdLoad(String placementRefId) {
        }
    }
}
