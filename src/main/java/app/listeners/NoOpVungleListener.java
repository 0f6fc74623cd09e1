/*
 * A load callback for Vungle ads that ignores both outcomes, so neither a loaded ad nor an error
 * leads to any action.
 */
package app.listeners;

import com.vungle.warren.error.VungleException;

public final class NoOpVungleListener implements com.vungle.warren.LoadAdCallback {
    @Override
    public final void onError(String s, VungleException e) {

    }

    @Override
    public final void onAdLoad(String s) {

    }
}
