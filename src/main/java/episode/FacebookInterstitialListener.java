package episode;

import com.elvatia.data.model.episode.LatestEpisodes;
import com.facebook.ads.InterstitialAd;

import app.ads.RewardUnlockListener;
import app.episode.CategoryAdapter;

/**
 * Facebook interstitial of the category row's watch-an-ad unlock (ReelShareClickListener): shown once
 * loaded (the ad comes back in onAdLoaded); its dismissal plays the cell's episode.
 */
public final class FacebookInterstitialListener extends RewardUnlockListener {

    public FacebookInterstitialListener(CategoryAdapter.SeasonHolderInner holder, InterstitialAd ad, LatestEpisodes episode) {
        super(() -> holder.onRewardEarned(episode));
    }
}
