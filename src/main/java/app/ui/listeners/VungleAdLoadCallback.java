package app.ui.listeners;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.settings.AppSettings;

public final class VungleAdLoadCallback implements com.vungle.warren.LoadAdCallback {
    public final AppSettings session;

    public VungleAdLoadCallback(AppSettings appSettings) {
        this.session = appSettings;
    }

    /**
     * Errors reported through onError are ignored, so nothing retries or reports them.
     */
    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    /**
     * Each call to onAdLoad plays the placement from the current settings with a fresh AdConfig and a new
     * event listener.
     */
    @Override
    public final void onAdLoad(String str) {
        Vungle.playAd(this.session.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdEventListener());
    }
}
