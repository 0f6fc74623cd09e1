/*
 * Vungle load callback whose error and load events both have empty bodies, used where a load
 * result needs no handling.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleEmptyCallbacks implements com.vungle.warren.LoadAdCallback {

    @Override
    public final void onError(String placementId, VungleException vungleException) {
    }

    @Override
    public final void onAdLoad(String placementId) {
    }
}
