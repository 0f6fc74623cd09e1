/*
 * Empty Vungle load callback passed to Vungle.loadAd; neither a loaded ad nor a load error leads
 * to any action.
 */
package app.listeners;

import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements com.vungle.warren.LoadAdCallback {
    @Override
    public final void onError(String placementId, VungleException exception) {

    }
    @Override
    public final void onAdLoad(String placementId) {

    }
}
