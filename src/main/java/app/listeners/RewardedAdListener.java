/*
 * Continues to an episode once a rewarded ad is closed. On dismissal it first asks the helper's
 * interstitial to load a new ad. It then either plays the episode at the stored link index through
 * the holder, or opens it through StreamDialogHelper. Every other ad event, including load and
 * show failures, does nothing, so in this class the episode is reached only through a dismissal.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

import app.model.Episode;

/**
 * Callback después de ver anuncio recompensado.
 *
 * @property holder      Titular del contexto.
 * @property playAfter   Indica si se reproduce el episodio al cerrar el anuncio.
 * @property episode     El episodio objetivo.
 * @property index       Índice del enlace.
 *
 */
public final class RewardedAdListener implements RewardedAd.Listener {
        public final StreamDialogHelper.ContextHolder holder;
        public final boolean playAfter;
        public final Episode episode;
        public final int index;

    public RewardedAdListener(StreamDialogHelper.ContextHolder holder, boolean playAfter, Episode episode, int index) {
        this.holder = holder;
        this.playAfter = playAfter;
        this.episode = episode;
        this.index = index;
    }


    @Override
    public final void onRewardedClicked(@NonNull RewardedAd ad) {

    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {

    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd ad) {
        // loadAd is called before both branches, so a new interstitial is requested whichever way
        // the user goes on.
        holder.helper.interstitial.loadAd();
            // When playAfter is true, playback uses the stored link index. Otherwise the episode
            // is opened without an index.
            if (playAfter) {
                holder.playEpisode(episode, index);
            } else {
                StreamDialogHelper.openEpisode(holder.helper, episode);
            }
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {

    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {

    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd ad) {

    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd ad) {

    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd ad) {

    }
}
