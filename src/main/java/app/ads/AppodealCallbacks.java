/*
 * Implements the Appodeal interstitial callback set for one media item in the player list, keeping
 * the holder and Media given at construction until the ad closes. Only the loaded and closed
 * events act; the clicked, expired, failed-to-load, show-failed and shown callbacks have empty
 * bodies.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/**
 * Player interstitial callbacks. The ad is shown on load, and the media resumes through
 * PlayerMediaAdapter.MediaViewHolder.onClosed when the ad closes.
 */
public final class AppodealCallbacks implements InterstitialCallbacks {
    public final PlayerMediaAdapter.MediaViewHolder parent;
    public final Media media;

    public AppodealCallbacks(PlayerMediaAdapter.MediaViewHolder parent, Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        PlayerMediaAdapter.MediaViewHolder.onClosed(this.parent, this.media);
    }

    @Override
    public void onInterstitialExpired() {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialLoaded(boolean z) {
        // The holder owner's context must be an EasyPlexMainPlayer, or this cast throws
        // ClassCastException as soon as the ad finishes loading.
        Appodeal.show((EasyPlexMainPlayer) this.parent.owner.context, 3);
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialShown() {
    }
}
