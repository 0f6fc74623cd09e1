package app.ui.listeners;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import settings.AppSettings;

public final class VungleAdLoadCallback implements com.vungle.warren.b0_2 {
    public final AppSettings session;

    public VungleAdLoadCallback(AppSettings appSettings) {
        this.session = appSettings;
    }

    /**
     * Errors reported through a are ignored, so nothing retries or reports them.
     */
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    /**
     * Each call to c plays the placement from the current settings with a fresh AdConfig and a new
     * event listener.
     */
    @Override
    public final void c(String str) {
        Vungle.playAd(this.session.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdEventListener());
    }
}
