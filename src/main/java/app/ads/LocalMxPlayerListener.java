/*
 * Plays the title through the row's holder when a Vungle ad ends. Every other callback does
 * nothing, so this listener neither shows the ad nor reacts to errors or rewards.
 */
package app.ads;

import com.elvatia.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle ad before a title of the player's title rows (MultiActionClickListener type 0): when the
 * ad ends the title plays.
 */
public final class LocalMxPlayerListener implements PlayAdCallback {
    public final PlayerMediaAdapter.MediaViewHolder owner;
    public final Media media;

    public LocalMxPlayerListener(PlayerMediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    /**
     * This overload carries completion flags but does nothing; only the one-argument onAdEnd below
     * starts playback.
     */
    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
        // The title plays whether or not the ad was watched to the end, since this overload has no
        // completion flag.
        PlayerMediaAdapter.MediaViewHolder.playMedia(owner, media);
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
