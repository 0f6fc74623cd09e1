package app.episode;

import android.view.View;

import com.elvatia.data.model.episode.LatestEpisodes;

import app.settings.AppSettings;
import app.ui.listeners.PlaybackLauncher;
import app.ui.listeners.LoginStateHolder;

/** The home screen's latest-episodes row (see EpisodeRowAdapter). */
public class CategoryAdapter extends EpisodeRowAdapter<CategoryAdapter.SeasonHolderInner> {

    public final LoginStateHolder loginStateHolder;
    /** The app settings, set by the home screen after construction. */
    public AppSettings settings;
    /** The same app settings under the rewarded-ad click's name (ReelShareClickListener); the home screen sets it. */
    public AppSettings settingsManager;
    /**
     * The rewarded ads of the watch-an-ad unlock (ReelShareClickListener): Wortise's and AppLovin
     * MAX's are made on each click; AdMob's must already be loaded here, otherwise the click only
     * says it is not ready.
     */
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    /** The AdMob interstitial shown before a cell's episode (InterstitialAdCallback clears it once used). */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /** Told of a chosen cell's episode (app.callbacks.CallbackDispatcher's deferred report); null: nobody. */
    public OnItemClickListener clickListener;
    /** The episode of the cell chosen last, which that report hands on. */
    public LatestEpisodes currentItem;

    /** Whoever the row reports a chosen episode to. */
    public interface OnItemClickListener {
        void onItemClick(LatestEpisodes episode);
    }

    public CategoryAdapter(LoginStateHolder loginStateHolder) {
        this.loginStateHolder = loginStateHolder;
    }

    @Override
    protected SeasonHolderInner createHolder(View view) {
        return new SeasonHolderInner(this, view);
    }

    /** One episode cell. */
    public static class SeasonHolderInner extends EpisodeRowAdapter.RowHolder {
        public final CategoryAdapter outer;
        public final CategoryAdapter adapter;
        /** The episode waiting for the interstitial to close. */
        public LatestEpisodes pendingEpisode;

        public SeasonHolderInner(CategoryAdapter adapter, View itemView) {
            super(itemView);
            this.outer = adapter;
            this.adapter = adapter;
        }

        /** After the interstitial closed: the waiting episode plays (EpisodeRowAdapter.play). */
        public void continueAfterAd() {
            if (pendingEpisode != null) {
                EpisodeRowAdapter.play(adapter.context, pendingEpisode);
            }
        }

        /** The rewarded ad's reward was earned (MediaLoadEventListener): the cell's episode plays. */
        public void onRewardEarned(LatestEpisodes episode) {
            EpisodeRowAdapter.play(adapter.context, episode);
        }

        /** The row's episode on the server link the user picked, in MX Player. */
        public static void select(SeasonHolderInner holder, LatestEpisodes episode, String link) {
            PlaybackLauncher.playLatestWithMxPlayer(holder.adapter.context, link, episode);
        }

        /** Same as select (the name StreamClickListener uses). */
        public static void play(SeasonHolderInner holder, LatestEpisodes episode, String link) {
            select(holder, episode, link);
        }

        /** The row's episode on the picked link in the app's own player (streaming DialogActionClickListener). */
        public static void startEpisode(SeasonHolderInner holder, LatestEpisodes episode, String link) {
            PlaybackLauncher.playLatestInApp(holder.adapter.context, link, episode);
        }
    }
}
