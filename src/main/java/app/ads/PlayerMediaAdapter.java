package app.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.settings.AppSettings;
import managers.AuthManager;
import api.MediaRepository;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;

/**
 * The player's title rows with an interstitial before a title: the ad listeners (AppLovin, Unity,
 * AdMob, Appodeal, Wortise) play the title once the ad is over (MediaViewHolder.playMedia).
 * Other names: AdLoader / MediaListAdapter / InterstitialController (their Task / MediaViewHolder is
 * this MediaViewHolder, so is ItemViewHolder and MenuBaseBinding.StreamViewHolder), PlayerAdBinding and
 * app.ads' MenuBaseBinding (this adapter).
 */
public class PlayerMediaAdapter extends RecyclerView.Adapter<PlayerMediaAdapter.MediaViewHolder> {

    /** The player (EasyPlexMainPlayer) the rows live in (two names). */
    public final Context context, host;
    public final AppSettings settings, settingsManager;
    /** The MAX interstitial shown before a title (two names). */
    public final MaxInterstitialAd interstitialAd, maxInterstitialAd;
    public final AuthManager authManager;
    /** The backend: a live channel's stream (getStream, apiService.getMediaStream). */
    public final MediaRepository repository;
    public final List<Media> items = new ArrayList<>();

    public PlayerMediaAdapter(Context context, AppSettings settings, AuthManager authManager, MediaRepository repository, MaxInterstitialAd interstitialAd) {
        this.context = this.host = context;
        this.settings = this.settingsManager = settings;
        this.authManager = authManager;
        this.repository = repository;
        this.interstitialAd = this.maxInterstitialAd = interstitialAd;
    }

    public void setItems(List<Media> media) {
        items.clear();
        items.addAll(media);
        notifyDataSetChanged();
    }

    /** Plays media in the player (a series or anime from its first episode). */
    public static void playMedia(PlayerMediaAdapter adapter, Media media) {
        PlaybackLauncher.play(adapter.context, media, adapter.settings, media.getType());
    }

    /** Plays media from url (a link resolved for it: QualitySelectListener) in the app's player. */
    public void playMedia(Media media, String url) {
        PlaybackLauncher.playInApp(context, url, media, (MediaSource) null);
    }

    /** Same as playMedia (InterstitialController's name, called when its ad is dismissed). */
    public static void onAdDismissed(PlayerMediaAdapter adapter, Media media) {
        playMedia(adapter, media);
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MediaViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        Media media = items.get(position);
        holder.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        holder.title.setOnClickListener(v -> MediaViewHolder.playMedia(holder, media));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        /** The adapter (two names). */
        public final PlayerMediaAdapter owner, outer;

        public MediaViewHolder(@NonNull TextView title) {
            super(title);
            this.title = title;
            this.owner = this.outer = PlayerMediaAdapter.this;
        }

        /** Plays media in the player. */
        public static void playMedia(MediaViewHolder holder, Media media) {
            PlayerMediaAdapter.playMedia(holder.owner, media);
        }

        /** Same as playMedia (MediaListAdapter's name). */
        public static void openMedia(MediaViewHolder holder, Media media) {
            playMedia(holder, media);
        }

        /** Same as playMedia (AdLoader's name, called when its ad closes). */
        public static void onClosed(MediaViewHolder holder, Media media) {
            playMedia(holder, media);
        }
    }
}
