/*
 * Holds an anime detail screen, a history entry and a media item, and plays them through the
 * screen's playHistory once the Google Mobile Ads rewarded ad reports that the user earned the
 * reward.
 */
package app.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;

public final class AdRewardListener
        implements OnUserEarnedRewardListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public AdRewardListener(AnimeDetailsActivity animeDetailsActivity, History history, Media media) {
        this.activity = animeDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        // The reward's type and amount are never read, so any earned reward starts playback of the
        // captured entry.
        this.activity.playHistory(this.history, this.media);
    }
}
