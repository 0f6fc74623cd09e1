package app.callbacks3;

import com.elvatia.data.local.entity.History;
import com.vungle.warren.Vungle;
import com.vungle.warren.b0_2;
import com.vungle.warren.h0_2;
import com.vungle.warren.error.VungleException;

/**
 * Only g does any work; every other callback is empty.
 */
public final class VungleInterstitialListener implements h0_2 {
    public final DataHelper.MediaDetailsHolder owner;
    public final History history;


    public VungleInterstitialListener(DataHelper.MediaDetailsHolder owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void a(VungleException throwable, String placementRefId) {
    }

    @Override
    public final void b(String placementRefId) {
    }

    @Override
    public final void c(String placementRefId) {
    }

    @Override
    public final void d(String placementRefId) {
    }

    @Override
    public final void e(String placementRefId) {
    }

    @Override
    public final void f(String placementRefId) {
    }

    @Override
    public final void g(String placementRefId, boolean completed, boolean watched) {
        DataHelper.MediaDetailsHolder holder = owner;
        History history = this.history;
        // Saves history first, then loads the next ad for the placement id stored in preferences.
        holder.saveHistory(history);
        Vungle.loadAd(holder.helper.settings.getPreferences().getPlacementId(), new VunglePlayLoadListener());
    }

    @Override
    public final void h(String placementRefId) {
    }

    @Override
    public final void i(String placementRefId) {
    }

    /**
     * Its callbacks do nothing, so the result of that reload is ignored.
     */
    public static final class VunglePlayLoadListener implements b0_2 {

        @Override
        public final void a(VungleException throwable, String placementRefId) {
        }

        @Override
        public final void c(String placementRefId) {
        }
    }
}
