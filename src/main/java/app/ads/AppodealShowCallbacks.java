/*
 * Appodeal interstitial callbacks for one episode row. When the ad loads it is shown on the stored
 * context, and when it closes the row's ViewHolder plays the stored episode at the stored
 * position. All other callbacks are empty, so the episode starts only from the close event.
 */
package app.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import app.model.Episode;

public final class AppodealShowCallbacks implements InterstitialCallbacks {
    public final EpisodeAdsAdapter.ViewHolder listener;
    public final Context context;
    public final Episode media;
    public final int position;

    public AppodealShowCallbacks(int position, Context context, EpisodeAdsAdapter.ViewHolder listener, Episode media) {
        this.listener = listener;
        this.context = context;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        this.listener.playEpisode(this.media, this.position, this.context);
    }

    @Override
    public void onInterstitialExpired() {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialLoaded(boolean z) {
        // The context passed to the constructor must be an EasyPlexMainPlayer; any other Context
        // fails this cast.
        Appodeal.show((EasyPlexMainPlayer) this.context, 3);
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialShown() {
    }
}
