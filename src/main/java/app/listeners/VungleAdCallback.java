package app.listeners;

import com.vungle.warren.error.VungleException;

/**
 * Vungle load callback with both methods empty, so a load result or a load error triggers nothing.
 */
public final class VungleAdCallback implements com.vungle.warren.LoadAdCallback {

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
