/*
 * Play callback passed by VungleAdLoadCallback.onAdLoad, so every playback started there gets a
 * fresh instance. Its one effect touches the static LocalEmbedListener.adCounter, which is shared
 * across all instances. The two onAdEnd overloads are both interface methods.
 */
package app.ui.listeners;

import com.vungle.warren.error.VungleException;

/**
 * Only onAdStart has an effect: it resets LocalEmbedListener.adCounter to 0. Every other callback does
 * nothing.
 */
public final class VungleAdEventListener implements com.vungle.warren.PlayAdCallback {
    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void onAdStart(String str) {
        // The reset happens when playback starts, not when it ends, so the counter is already 0
        // while the ad is on screen.
        LocalEmbedListener.adCounter = 0;
    }

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }
}
