package playeractivity;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.elvatia.R;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.player.activities.PlayerUnityAdListener;
import com.elvatia.ui.player.activities.PlayerVungleAdListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import app.model.MediaSource;

import app.seasons.MediaSourceGroup;

/**
 * "Watch ads" on the watch-to-unlock dialog: closes it and shows an ad of the settings' rewarded
 * network (Unity Ads or Vungle through the player's own ad listeners, else an Appodeal
 * interstitial); when the ad is over, the locked episode plays (a series or an anime episode, by
 * the item's type).
 */
public final class WatchAdsClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final MediaSourceGroup season;

    public final int position;

    public final Dialog dialog;

    public WatchAdsClickListener(EasyPlexMainPlayer player, MediaSourceGroup season, int position, Dialog dialog) {
        this.player = player;
        this.season = season;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        String network = player.settingsManager.getSettings().getDefaultRewardedNetworkAds();
        if (player.getString(R.string.unityads).equals(network) || player.getString(R.string.vungle).equals(network)) {
            // The player's ad listeners take the season's episodes as a season answer.
            MediaSource episodes = new MediaSource();
            episodes.setEpisodes(season.getEpisodes());
            if (player.getString(R.string.unityads).equals(network)) {
                UnityAds.load(player.settingsManager.getSettings().getUnityAdPlacementId(), new PlayerUnityAdListener(player, episodes, position));
            } else {
                Vungle.loadAd(player.settingsManager.getSettings().getVungleAdPlacementId(), new PlayerVungleAdListener(player, episodes, position));
            }
            return;
        }
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {
            }

            @Override
            public void onInterstitialFailedToLoad() {
            }

            @Override
            public void onInterstitialShown() {
            }

            @Override
            public void onInterstitialShowFailed() {
            }

            @Override
            public void onInterstitialClicked() {
            }

            @Override
            public void onInterstitialClosed() {
                if ("anime".equals(player.getController().mediaType())) {
                    player.playAnimeEpisode(season, position);
                } else {
                    player.playSerieEpisode(season, position);
                }
            }

            @Override
            public void onInterstitialExpired() {
            }
        });
        Appodeal.show(player, Appodeal.INTERSTITIAL);
    }
}
