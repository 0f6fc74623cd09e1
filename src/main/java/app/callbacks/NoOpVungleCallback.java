/*
 * Vungle load callback that discards both the loaded result and any error.
 */
package app.callbacks;

import com.vungle.warren.error.VungleException;

public final class NoOpVungleCallback implements com.vungle.warren.LoadAdCallback {
    @Override
    public final void onError(String str, VungleException vungleException) {

    }

    @Override
    public final void onAdLoad(String str) {

    }
}
