package app.episode;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.streaming.StreamingetailsActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;

import java.util.ArrayList;
import java.util.List;

import app.settings.AppSettings;
import managers.AuthManager;
import managers.TokenManager;
import api.MediaRepository;
import api.SearchViewModel2;
import app.player.binding.MediaBinding;
import com.elvatia.data.local.entity.Series;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import remote.MediaApi;
import app.ui.listeners.PlaybackLauncher;

/**
 * The home screen's featured carousel: one page per featured title (backdrop and title). A tap opens
 * the title's details screen by its type; its play button plays the title (SeriesDetailsHolder.play). HomeFragment2 ticks it (carouselTicker) and its indicator
 * follows the adapter's data observer.
 */
public class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.SeriesDetailsHolder> {

    public List<Media> items = new ArrayList<>();
    public Context context;
    /** The app settings (set by HomeFragment2; the chooser listeners read them). */
    public AppSettings settings;
    /**
     * What a featured live channel's play needs (app.ui.actions.MediaActionClickListener kind 2): the
     * settings again under that name, the signed-in account and the backend (set by HomeFragment2).
     */
    public AppSettings settingsManager;
    public AuthManager authManager;
    public MediaApi repository;
    /**
     * The featured series' watchlist (home.DetailsClickListener): the session token (signed in or not),
     * the local store and the backend's watchlist requests, whether the shown series is in the online
     * watchlist, the series last kept locally, and the requests to drop with the adapter.
     */
    public TokenManager tokenManager;
    public MediaRepository mediaRepository;
    /** The anime to take off the history (app.callbacks.ObserverAdapter kind 10). */
    public com.elvatia.data.local.entity.Animes selectedAnime;
    public SearchViewModel2 searchViewModel;
    public boolean inWatchlist;
    public Series currentSeries;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Replaces the featured titles. */
    public void setItems(List<Media> items, Context context) {
        this.items = items;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public SeriesDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_featured, parent, false);
        return new SeriesDetailsHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesDetailsHolder holder, int position) {
        Media media = items.get(position);
        PlaybackLauncher.loadImage(context, media.getBackdropPath(), holder.image);
        holder.title.setText(titleOf(media));
        holder.itemView.setOnClickListener(view -> openDetails(view.getContext(), media));
        holder.binding.playButton.setOnClickListener(view -> holder.play(media));
        // A featured series' page has its watchlist button.
        if ("serie".equals(media.getType())) {
            holder.binding.watchlistButton.setVisibility(View.VISIBLE);
            holder.binding.watchlistButton.setOnClickListener(new home.DetailsClickListener(1, holder,
                    new com.elvatia.data.model.featureds.Featured(Integer.parseInt(media.getId()), media.getName(), media.getPosterPath())));
        } else {
            holder.binding.watchlistButton.setVisibility(View.GONE);
        }
    }

    /** A film's title, a series' or anime's name. */
    public static String titleOf(Media media) {
        return "movie".equals(media.getType()) ? media.getTitle() : media.getName();
    }

    /** The details screen of the title's type (anime, serie, movie or streaming); other types open nothing. */
    public static void openDetails(Context context, Media media) {
        Class<?> screen;
        if ("anime".equals(media.getType())) {
            screen = AnimeDetailsActivity.class;
        } else if ("serie".equals(media.getType())) {
            screen = ValleVoActivity.class;
        } else if ("movie".equals(media.getType())) {
            screen = MovieDetailsActivity.class;
        } else if ("streaming".equals(media.getType())) {
            screen = StreamingetailsActivity.class;
        } else {
            return;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /** One featured page. */
    public static class SeriesDetailsHolder extends RecyclerView.ViewHolder {
        public final CarouselAdapter outer;
        public final CarouselAdapter adapter;
        public final ImageView image;
        public final TextView title;
        /** The page's views, with its watchlist button. */
        public final MediaBinding binding;

        public SeriesDetailsHolder(CarouselAdapter adapter, View itemView) {
            super(itemView);
            this.binding = MediaBinding.bind(itemView);
            this.outer = adapter;
            this.adapter = adapter;
            this.image = itemView.findViewById(R.id.featuredImage);
            this.title = itemView.findViewById(R.id.featuredTitle);
        }

        /**
         * The page's play button. A premium title the account has not paid for offers the
         * subscription and, with watch_ads_to_unlock, the settings' rewarded ad: IronSource's plays the
         * title once it was watched (RewardedPlayListener), another network's is offered on the title's
         * own screen. Any other title plays by its type.
         */
        public void play(Media media) {
            AppSettings settings = adapter.settings;
            if (media.getPremium() != null && media.getPremium() == 1 && com.applovin.impl.kx_2.c(adapter.authManager) != 1) {
                if (settings.getSettings().getWatchAdsToUnlock() != 1) {
                    app.ui.listeners.AppDialogs.showPremiumDialog(adapter.context);
                    return;
                }
                android.app.Dialog dialog = new android.app.Dialog(adapter.context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_subscribe);
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(view -> {
                    dialog.dismiss();
                    if (adapter.context.getString(R.string.ironsource).equals(settings.getSettings().getRewardedAdNetwork())) {
                        com.ironsource.mediationsdk.IronSource.setLevelPlayRewardedVideoListener(new RewardedPlayListener(media, media.getType(), this));
                        com.ironsource.mediationsdk.IronSource.showRewardedVideo(settings.getSettings().getIronsourceRewardedPlacementName());
                    } else {
                        openDetails(adapter.context, media);
                    }
                });
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(view -> {
                    dialog.dismiss();
                    adapter.context.startActivity(new Intent(adapter.context, com.elvatia.ui.settings.SettingsActivity.class));
                });
                dialog.findViewById(R.id.bt_close).setOnClickListener(new app.callbacks3.DetailsDialogDismissListener(dialog, 0));
                dialog.show();
            } else if ("streaming".equals(media.getType())) {
                playStreaming(media);
            } else if ("anime".equals(media.getType())) {
                playAnime(media);
            } else if ("movie".equals(media.getType())) {
                playMovie(media);
            } else if ("serie".equals(media.getType())) {
                playSerie(media);
            }
        }

        /** A live channel: its login check, then its screen (app.ui.actions.MediaActionClickListener kind 2). */
        public void playStreaming(Media media) {
            new app.ui.actions.MediaActionClickListener(2, this, new com.elvatia.data.model.featureds.Featured(
                    Integer.parseInt(media.getId()), media.getName(), media.getPosterPath())).onClick(binding.playButton);
        }

        /** An anime: its screen, which lists its episodes. */
        public void playAnime(Media media) {
            openDetails(adapter.context, media);
        }

        /** A film: its servers in a list; the one picked plays (MediaItemClickListener). */
        public void playMovie(Media media) {
            List<app.model.MediaSource> sources = media.getMediaSources();
            if (sources == null || sources.isEmpty()) {
                app.ui.listeners.AppDialogs.showNoStreamDialog(adapter.context);
                return;
            }
            String[] servers = new String[sources.size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = sources.get(i).getServer();
            }
            PlaybackLauncher.listDialog(adapter.context, R.string.select_qualities, servers, (i, dialog) -> new MediaItemClickListener(this, media, i, dialog));
        }

        /**
         * A series: its first season's first episode's first link in the app's player; a link on a
         * video host is resolved first (ItemHolder).
         */
        public void playSerie(Media media) {
            List<app.seasons.MediaSourceGroup> seasons = media.getSourceGroups();
            if (seasons == null || seasons.isEmpty() || seasons.get(0).getEpisodes().isEmpty()
                    || seasons.get(0).getEpisodes().get(0).getVideos().isEmpty()) {
                app.ui.listeners.AppDialogs.showNoStreamEpisodeDialog(adapter.context);
                return;
            }
            app.model.Episode episode = seasons.get(0).getEpisodes().get(0);
            app.model.StreamLink link = episode.getVideos().get(0);
            if (link.getSupportedHosts() != null && link.getSupportedHosts() == 1) {
                app.video.api.InterstitialAdHelper resolver = new app.video.api.InterstitialAdHelper(adapter.context);
                resolver.callback = new ItemHolder(this, media);
                resolver.find(link.getLink());
            } else {
                startPlayback(0, link.getLink(), episode, media, link);
            }
        }

        /** The app's player with a chosen link of the featured series' episode (StreamOptionClickListener). */
        public void startPlayback(int position, String url, app.model.Episode episode, Media media, app.model.StreamLink link) {
            PlaybackLauncher.playInApp(adapter.context, url, media, episode);
        }

        /**
         * The page a chooser was opened from (the listeners read it as outer / owner / seriesHolder):
         * the resolver's answer for its series' first episode, whose qualities are listed; the one
         * picked plays (ServerPlayClickListener).
         */
        public static class ItemHolder implements app.video.api.InterstitialAdHelper.AdHelperBinding {
            public final SeriesDetailsHolder owner, outer, seriesHolder;
            public final Media media;

            public ItemHolder(SeriesDetailsHolder holder, Media media) {
                this.owner = this.outer = this.seriesHolder = holder;
                this.media = media;
            }

            @Override
            public void onSuccess(java.util.ArrayList<app.video.model.ServerItem> servers, boolean multiple) {
                if (servers == null || servers.isEmpty()) {
                    onError();
                    return;
                }
                String[] qualities = new String[servers.size()];
                for (int i = 0; i < qualities.length; i++) {
                    qualities[i] = servers.get(i).quality;
                }
                PlaybackLauncher.listDialog(owner.adapter.context, R.string.select_qualities, qualities, (i, dialog) -> new ServerPlayClickListener(this, servers, i, media, dialog));
            }

            @Override
            public void onError() {
                android.widget.Toast.makeText(owner.adapter.context, R.string.episode_no_links, android.widget.Toast.LENGTH_SHORT).show();
            }
        }

        /** The page a delayed / indexed server pick was opened from. */
        public static class SeriesDetailsClickHolder {
            public final SeriesDetailsHolder holder;

            public SeriesDetailsClickHolder(SeriesDetailsHolder holder) {
                this.holder = holder;
            }
        }

        /** The page a download / web-cast pick was opened from. */
        public static class DetailsCallback {
            public final SeriesDetailsHolder query;

            public DetailsCallback(SeriesDetailsHolder holder) {
                this.query = holder;
            }
        }

        /**
         * The resolver's answer for the featured series at position (its first season's first
         * episode): several qualities are offered in a list; the pick opens the player sheet.
         */
        public static class SeriesDetailsItemHolder implements app.video.api.InterstitialAdHelper.AdHelperBinding {
            public final SeriesDetailsHolder holder;
            /** Same page as holder (the name ActionClickListener reads). */
            public final SeriesDetailsHolder viewHolder;
            public final int position;

            public SeriesDetailsItemHolder(SeriesDetailsHolder holder, int position) {
                this.holder = holder;
                this.viewHolder = holder;
                this.position = position;
            }

            @Override
            public void onSuccess(java.util.ArrayList<app.video.model.ServerItem> servers, boolean multiple) {
                Context context = holder.adapter.context;
                if (servers == null || servers.isEmpty()) {
                    onError();
                } else if (multiple) {
                    PlaybackLauncher.showQualities(context, servers, (dialog, which) -> choosePlayer(servers, which));
                } else {
                    choosePlayer(servers, 0);
                }
            }

            /** The player sheet (dialog_bottom_stream): the app's player, VLC, MX Player, Web Video Caster. */
            void choosePlayer(java.util.ArrayList<app.video.model.ServerItem> servers, int which) {
                Media media = holder.adapter.items.get(position);
                android.app.Dialog dialog = PlaybackLauncher.playerSheet(holder.adapter.context);
                PlaybackLauncher.showPlayerSheet(dialog, new app.callbacks3.DialogChoiceClickListener(this, servers, which, media, dialog, 4),
                        new app.listeners.SourceSelectClickListener(this, servers, which, media, dialog, 1),
                        new app.callbacks3.ActionClickListener(this, servers, which, media, dialog, 2),
                        new StreamOptionClickListener(this, servers, media, which, dialog));
            }

            @Override
            public void onError() {
                android.widget.Toast.makeText(holder.adapter.context, R.string.episode_no_links, android.widget.Toast.LENGTH_SHORT).show();
            }
        }

        /** Answer of adding the featured title to the watchlist. */
        public static class AddToListCallback implements io.reactivex.rxjava3.core.SingleObserver<Object> {
            public final SeriesDetailsHolder holder;

            public AddToListCallback(SeriesDetailsHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onSubscribe(@NonNull io.reactivex.rxjava3.disposables.Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull Object status) {
                holder.adapter.inWatchlist = true;
                android.widget.Toast.makeText(holder.adapter.context, R.string.added_mylist, android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                timber.log.Timber.e(e);
            }
        }

        /** Answer of removing the featured title from the watchlist. */
        public static class RemoveFromListCallback implements io.reactivex.rxjava3.core.SingleObserver<Object> {
            public final SeriesDetailsHolder holder;

            public RemoveFromListCallback(SeriesDetailsHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onSubscribe(@NonNull io.reactivex.rxjava3.disposables.Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull Object status) {
                holder.adapter.inWatchlist = false;
                android.widget.Toast.makeText(holder.adapter.context, R.string.removed_mylist, android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                timber.log.Timber.e(e);
            }
        }
    }
}
