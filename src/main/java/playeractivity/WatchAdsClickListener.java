package playeractivity;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import app.seasons.MediaSourceGroup;

/**
 * "Watch ads" on the watch-to-unlock dialog: closes it and shows an interstitial; when the ad is
 * closed, the locked episode plays (a series or an anime episode, by the item's type).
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
