package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.model.Episode;
import app.player.binding.EpisodeBaseBinding;
import app.player.binding.EpisodeItemBinding;
import app.seasons.MediaSourceGroup;
import app.settings.AdConfig2;
import app.settings.AppSettings;
import app.settings.SessionStore;

/**
 * The player's episode rows with watch-an-ad-to-unlock: a row's play button goes through
 * WatchAdsClickListener (policy, login, status, premium / watch-to-unlock), the ad listeners of
 * PlaybackActionClickListener play the episode once the ad is over (ViewHolder.playEpisode).
 * Other names of its row: EpisodeAdapter.EpisodeViewHolder, ResumeBinder.Holder, PlayerHost.Callback.
 */
public class EpisodeAdsAdapter extends RecyclerView.Adapter<EpisodeAdsAdapter.ViewHolder> {

    /** The player (EasyPlexMainPlayer) the rows live in. */
    public final Context context;
    public final AppSettings settings;
    public final AppSettings settingsManager;
    public final AdConfig2 account;
    /** Handed to kx_2.c (premium / ads mode). */
    public final SessionStore provider;
    /** The MAX interstitial shown before an episode (two names). */
    public final MaxInterstitialAd maxInterstitialAd, applovinAd;
    public final List<Episode> items = new ArrayList<>();
    /** The season the episodes belong to. */
    public MediaSourceGroup season;

    public EpisodeAdsAdapter(Context context, AppSettings settings, AdConfig2 account, SessionStore provider, MaxInterstitialAd interstitialAd) {
        this.context = context;
        this.settings = this.settingsManager = settings;
        this.account = account;
        this.provider = provider;
        this.maxInterstitialAd = this.applovinAd = interstitialAd;
    }

    public void setEpisodes(MediaSourceGroup season, List<Episode> episodes) {
        this.season = season;
        items.clear();
        items.addAll(episodes);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder((EpisodeItemBinding) EpisodeBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Episode episode = items.get(position);
        holder.binding.eptitle.setText(episode.getName());
        holder.binding.epoverview.setText(episode.getOverview());
        holder.binding.miniPlay.setOnClickListener(new WatchAdsClickListener(holder, episode, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeItemBinding binding;
        /** The adapter (two names). */
        public final EpisodeAdsAdapter owner, outer;

        public ViewHolder(@NonNull EpisodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.owner = this.outer = EpisodeAdsAdapter.this;
        }

        /** Plays the episode at position of the season in the player. */
        public void playEpisode(Episode episode, int position, Context context) {
            ((EasyPlexMainPlayer) context).playSerieEpisode(season, position);
        }
    }
}
