/*
 * Tracks an interstitial while it is on screen. When the user dismisses it, the stored media is
 * played through the view holder that requested the ad. Both the show and the dismiss events are
 * logged.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loader;

    public FullScreenAdCallback(InterstitialLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        loader.owner.outer.getClass();
        Timber.d("The ad was dismissed.", new Object[0]);
        PlayerMediaAdapter.MediaViewHolder.playMedia(loader.owner, loader.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
