package app.vallevo;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle rewarded ad of the series screen: when the ad ends, playback continues. Every other
 * callback does nothing.
 */
public final class VungleRewardListener implements PlayAdCallback {

    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public VungleRewardListener(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onError(String placementRefId, VungleException throwable) {
    }

    @Override
    public final void onAdStart(String placementRefId) {
    }

    @Override
    public final void creativeId(String placementRefId) {
    }

    @Override
    public final void onAdClick(String placementRefId) {
    }

    @Override
    public final void onAdRewarded(String placementRefId) {
    }

    @Override
    public final void onAdLeftApplication(String placementRefId) {
    }

    @Override
    public final void onAdEnd(String placementRefId, boolean completed, boolean watched) {
        activity.continueToPlayer(history, media);
    }

    @Override
    public final void onAdViewed(String placementRefId) {
    }

    @Override
    public final void onAdEnd(String placementRefId) {
    }
}
