package app.episode;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.elvatia.R;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.CastSession;

import java.util.List;

import app.model.StreamLink;
import app.ads.AdmobRewardedSlot;
import app.settings.AppSettings;
import app.ui.listeners.LoginStateHolder;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import managers.AuthManager;
import managers.TokenManager;

/** The home screen's banner row of latest episodes (see EpisodeRowAdapter). */
public class BannerAdapter extends EpisodeRowAdapter<BannerAdapter.LatestEpisodeViewHolder> {

    public final LoginStateHolder loginStateHolder;
    /** The app settings under the chooser listeners' other name; the home screen sets it. */
    public AppSettings settingsManager;
    /** The signed-in user's session (token) and the object the premium check (kx_2.c) reads. */
    public TokenManager tokenManager;
    public AuthManager authManager;
    /** The screen's activity (taken from the first cell's context). */
    public Activity activity;
    /** The web-view unlock countdown of the last click. */
    public CountDownTimer countDownTimer;
    /** Whether the web-view ad page of the running countdown is already loaded. */
    public boolean webViewLoaded;
    /** The link resolver of the last embed link played. */
    public InterstitialAdHelper adHelper;
    /** The app settings (set by HomeFragment2; the chooser listeners read them). */
    public AppSettings settings;
    /**
     * The rewarded ads of the watch-an-ad unlock (VideoPlayerClickListener): Wortise's and AppLovin
     * MAX's are made on each click; AdMob's is loaded ahead (when AdMob is the rewarded network) and
     * again after each use (EpisodeAdmobContentCallback).
     */
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;

    /** Told of the chosen episode, item (app.callbacks.ObserverAdapter's default kind). */
    public OnSelectedListener listener;
    public LatestEpisodes item;

    public interface OnSelectedListener {
        void onSelected(LatestEpisodes item);
    }

    public BannerAdapter(LoginStateHolder loginStateHolder) {
        this.loginStateHolder = loginStateHolder;
    }

    @Override
    protected LatestEpisodeViewHolder createHolder(View view) {
        if (activity == null && view.getContext() instanceof Activity) {
            activity = (Activity) view.getContext();
            if (context.getString(R.string.admob).equals(settingsManager.getSettings().getRewardedNetwork())) {
                new AdmobRewardedSlot(context, settingsManager, ad -> admobRewardedAd = ad).load();
            }
        }
        return new LatestEpisodeViewHolder(this, view);
    }

    /** One episode cell. */
    public static class LatestEpisodeViewHolder extends EpisodeRowAdapter.RowHolder {
        public final BannerAdapter outer;
        public final BannerAdapter adapter;

        public LatestEpisodeViewHolder(BannerAdapter adapter, View itemView) {
            super(itemView);
            this.outer = adapter;
            this.adapter = adapter;
        }

        /** Plays the episode: an embed link goes through the resolver (EpisodeController), a direct one plays. */
        public void startEpisode(LatestEpisodes episode, int position) {
            List<StreamLink> links = episode.getVideos();
            if (links == null || links.isEmpty()) {
                Toast.makeText(itemView.getContext(), R.string.episode_no_links, Toast.LENGTH_SHORT).show();
                return;
            }
            StreamLink link = links.get(0);
            if (link.getEmbed() != null && link.getEmbed() == 1) {
                adapter.adHelper = new InterstitialAdHelper(itemView.getContext());
                adapter.adHelper.callback = new EpisodeController(this, episode);
                adapter.adHelper.resolve(link.getLink());
                return;
            }
            startPlayback(position, episode, link.getLink());
        }

        /** Same as startEpisode (after a rewarded ad). */
        public void playEpisode(LatestEpisodes episode, int position) {
            startEpisode(episode, position);
        }

        /** The app's player with a chosen link of the episode. */
        public void startPlayback(int index, LatestEpisodes episode, String url) {
            PlaybackLauncher.playInApp(itemView.getContext(), url, episode);
        }

        /** Same as startPlayback (the stream chooser's pick). */
        public void onStreamSelected(int index, LatestEpisodes episode, String url) {
            startPlayback(index, episode, url);
        }

        /** Loads the episode's link on the connected Cast session. */
        public static void castEpisode(LatestEpisodeViewHolder holder, LatestEpisodes episode, CastSession session, String url) {
            PlaybackLauncher.castStream(holder.itemView.getContext(), url, String.valueOf(episode.getEpisodeId()), null, com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_TV_SHOW);
        }
    }
}
