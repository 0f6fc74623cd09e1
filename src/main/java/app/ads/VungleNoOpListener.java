/*
 * Ignores both outcomes of a Vungle ad load, so the load's result is never acted on.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleNoOpListener implements com.vungle.warren.LoadAdCallback {
    @Override
    public void onAdLoad(String s) {
        // no-op
    }

    @Override
    public void onError(String s, VungleException e) {
        // no-op
    }
}
