package app.episode;

import com.elvatia.data.model.episode.LatestEpisodes;
import com.facebook.ads.InterstitialAd;

import app.ads.RewardUnlockListener;

/**
 * Facebook interstitial of the latest-episodes row's watch-an-ad unlock (VideoPlayerClickListener):
 * shown once loaded (the ad comes back in onAdLoaded); its dismissal plays the episode.
 */
public final class EpisodeFacebookAdListener extends RewardUnlockListener {

    public EpisodeFacebookAdListener(BannerAdapter.LatestEpisodeViewHolder holder, InterstitialAd ad, LatestEpisodes episode, int position) {
        super(() -> holder.playEpisode(episode, position));
    }
}
