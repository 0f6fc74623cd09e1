package app.vallevo;

import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.vallevo.EpisodeDetailsActivity;
import com.facebook.ads.InterstitialAd;

import app.ads.RewardUnlockListener;

/**
 * Facebook interstitial of a latest episode's watch-an-ad unlock (ui.browse.RewardAdClickListener):
 * shown once loaded (the ad comes back in onAdLoaded); its dismissal plays the episode
 * (EpisodeDetailsActivity.play, which keeps its premium check).
 */
public final class FacebookInterstitialListener extends RewardUnlockListener {

    public FacebookInterstitialListener(EpisodeDetailsActivity activity, InterstitialAd ad, LatestEpisodes episode) {
        super(activity::play);
    }
}
