package com.elvatia.ui.animes;

import android.content.SharedPreferences;

import session.SessionClient;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.elvatia.R;
import com.elvatia.data.local.entity.Animes;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.di.Injectable;
import com.elvatia.ui.viewmodels.AnimeViewModel;
import com.elvatia.ui.viewmodels.LoginViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import api.MediaRepository;
import app.callbacks.DetailsObserver;
import app.listeners.AnimeRewardedLoadCallback;
import app.listeners.PlayerChoiceClickListener;
import app.model.Episode;
import app.model.MediaSource;
import app.model.StreamLink;
import app.player.binding.AnimeDetailsBinding;
import app.settings.AdConfig2;
import app.settings.AppSettings;
import app.ui.listeners.PlaybackLauncher;
import comments.CommentsAdapter;
import config.ConfigProvider;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AuthManager;
import managers.SessionManager;
import com.elvatia.data.model.credits.Cast;
import models.StatusResponse;
import prefs.ConfigRepository;
import responses.MediaResponse;
import timber.log.Timber;

/**
 * The anime details screen. It is opened with the anime under the "movie" extra, loads the full
 * anime (seasons, episodes and video links) from the backend and fills the screen through
 * {@link DetailsObserver} (type 1): images, texts, seasons and episodes, related titles, cast,
 * comments, favourite, resume bar and ads. Playing the resumed episode goes through
 * {@link #startPlayback}: the episode's links are offered, resolved when they are embeds, and
 * handed to the chosen player.
 */
public class AnimeDetailsActivity extends AppCompatActivity implements Injectable {

    /** Read by the listeners before they use the screen (no other meaning). */
    public static int REQUEST_CODE = 0;
    public static int flag = 0;
    public static int initFlag = 0;
    public static int DEFAULT_FLAG = 0;

    // The app's stores under the names this screen's listeners use (one store each kind).
    @Inject
    public AppSettings settingsManager;
    @Inject
    public AppSettings settings;
    @Inject
    public AppSettings appSettings;
    @Inject
    public AppSettings userAgent;
    @Inject
    public AuthManager authManager;
    @Inject
    public AuthManager authStore;
    @Inject
    public AdConfig2 tokenManager;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public ConfigProvider userInfo;
    @Inject
    public ConfigProvider loginStore;
    @Inject
    public MediaRepository mediaRepository;
    @Inject
    public MediaRepository config;
    @Inject
    public MediaRepository repository;
    @Inject
    public MediaRepository localRepository;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public ConfigRepository playerPreferences;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public AnimeDetailsBinding binding;
    public AnimeViewModel animeViewModel;
    /** The same view model under the name the comment and rating listeners use. */
    public AnimeViewModel viewModel;
    public LoginViewModel loginViewModel;

    public Media media;
    public Animes anime;
    public String animeId;
    public String genreName;
    /** The genre handed to each season's episode adapter. */
    public String episodeOptions;
    public boolean isFavorite;
    /** The purchase-code check (HomeFragment2) stored a pass; the details observer closes the task when not. */
    public boolean verified;
    public boolean detailsLoaded;
    public boolean episodesLoaded;

    /** The chosen season's episodes (an app.listeners.EpisodeAdapter, built by ItemSelectionListener). */
    public PagedListAdapter<Episode, ?> episodeAdapter;
    public CommentsAdapter commentsAdapter = new CommentsAdapter();
    public final CastItemsAdapter itemsAdapter = new CastItemsAdapter();
    public final DetailsLoader detailsLoader = new DetailsLoader(this);
    public final WatchlistListener watchlistListener = removed -> isFavorite = false;
    public final AdsHelper adsHelper = new AdsHelper();
    public List<Media> relatedMedia = new ArrayList<>();
    private final CompositeDisposable playbackDisposables = new CompositeDisposable();

    public RewardedAd rewardedAd;
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxNativeAdLoader maxNativeAdLoader;
    public ViewGroup bannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        verified = SessionClient.isLicensed(sharedPreferences);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_anime_details);
        bannerView = binding.bannerContainer;
        media = getIntent().getParcelableExtra("movie");
        animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        viewModel = animeViewModel;
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewEpisodes.setNestedScrollingEnabled(false);
        binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.castRecyclerView.setAdapter(itemsAdapter);
        binding.progressBar.setVisibility(View.GONE);
        binding.resumeLayout.setVisibility(View.GONE);
        if (appSettings.getPrefs().getRewardedAdUnitId() != null) {
            RewardedAd.load(this, appSettings.getPrefs().getRewardedAdUnitId(), new AdRequest.Builder().build(),
                    new AnimeRewardedLoadCallback(this));
        }

        animeId = media.getId();
        animeViewModel.details.observe(this, new DetailsObserver(this, 1));
        animeViewModel.loadDetails(animeId);
    }

    /** The screen is complete once the details and the first season's episodes are in. */
    public void checkAllDataLoaded() {
        detailsLoaded = animeViewModel.details.getValue() != null;
        if (detailsLoaded && episodesLoaded) {
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    /** Reloads the anime after a rating, so the shown rating is the new one. */
    public void refreshDetails() {
        detailsLoaded = false;
        animeViewModel.loadDetails(animeId);
    }

    /** Related titles of the anime (a MediaResponse). */
    public void onRelatedLoaded(Object value) {
        MediaResponse response = (MediaResponse) value;
        relatedMedia = response != null && response.getRelateds() != null ? response.getRelateds() : new ArrayList<>();
        binding.relatedLayout.setVisibility(relatedMedia.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The backend's favourite status of this anime. */
    public void onFavoriteStatus(StatusResponse status) {
        isFavorite = status != null && "favorite".equals(status.getStatus());
        binding.favoriteIcon.setImageResource(isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /**
     * Plays the history entry's episode: its season is loaded, the episode found, and its links
     * offered through a {@link StreamObserver}.
     */
    public void startPlayback(History history, Media media) {
        StreamObserver observer = new StreamObserver(this, history, media);
        playbackDisposables.add(mediaRepository.mediaApi.getAnimeSeasons(history.getSeasonId(), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(season -> {
                    for (Episode episode : season.getEpisodes()) {
                        if (String.valueOf(episode.getId()).equals(history.getEpisodeId())) {
                            List<Episode> episodes = new ArrayList<>();
                            episodes.add(episode);
                            MediaSource details = new MediaSource();
                            details.setEpisodes(episodes);
                            observer.onChanged(details);
                            return;
                        }
                    }
                    Toast.makeText(this, R.string.anime_episode_missing, Toast.LENGTH_SHORT).show();
                }, throwable -> Timber.e(throwable, "In onError()%s", throwable.getMessage())));
    }

    /** The same as {@link #startPlayback}, after a rewarded ad. */
    public void playHistory(History history, Media media) {
        startPlayback(history, media);
    }

    /** The built-in player with the episode's first link. */
    public static void playFromHistory(AnimeDetailsActivity activity, History history, MediaSource details, Media media) {
        Episode episode = details.getEpisodes().get(0);
        PlaybackLauncher.playInApp(activity, episode.getLinks().get(0).getLink(), media, episode);
    }

    public static void startHistoryPlayback(AnimeDetailsActivity activity, History history, MediaSource details, Media media) {
        playFromHistory(activity, history, details, media);
    }

    /** The built-in player with a resolved link of the episode. */
    public static void startStreamPlayback(AnimeDetailsActivity activity, String url, History history, MediaSource details, Media media) {
        PlaybackLauncher.playInApp(activity, url, media, details.getEpisodes().get(0));
    }

    public static void playServer(AnimeDetailsActivity activity, String url, History history, MediaSource details, Media media) {
        startStreamPlayback(activity, url, history, details, media);
    }

    @Override
    protected void onDestroy() {
        playbackDisposables.clear();
        if (nativeAd != null && maxNativeAdLoader != null) {
            maxNativeAdLoader.destroy(nativeAd);
        }
        super.onDestroy();
    }

    /** What the player-chooser listeners hold: the screen. */
    public static class StreamHandler {
        public final AnimeDetailsActivity activity;
        /** The same screen under the name the MX Player listener uses. */
        public final AnimeDetailsActivity outer;

        public StreamHandler(AnimeDetailsActivity activity) {
            this.activity = activity;
            this.outer = activity;
        }
    }

    /**
     * Gets the episode of a history entry (wrapped in a MediaSource) and offers its links; a
     * chosen link goes to {@link PlayerChoiceClickListener}.
     */
    public static final class StreamObserver extends StreamHandler implements androidx.lifecycle.Observer<MediaSource> {
        public final History history;
        public final Media media;

        public StreamObserver(AnimeDetailsActivity activity, History history, Media media) {
            super(activity);
            this.history = history;
            this.media = media;
        }

        public AnimeDetailsActivity getActivity() {
            return activity;
        }

        @Override
        public void onChanged(MediaSource details) {
            List<StreamLink> links = details.getEpisodes().get(0).getLinks();
            CharSequence[] names = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                names[i] = links.get(i).getServer();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.select_qualities);
            builder.setCancelable(true);
            builder.setItems(names, new PlayerChoiceClickListener(history, media, this, details));
            builder.show();
        }
    }

    /** Shows the comments of the anime (the answer's comment list) and their number. */
    public static final class CommentsObserver implements Observer<MediaSource> {
        public final AnimeDetailsActivity activity;

        public CommentsObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }

        @Override
        public void onNext(@NonNull MediaSource source) {
            int size = source.getComments() == null ? 0 : source.getComments().size();
            activity.binding.commentsLayout.setVisibility(View.VISIBLE);
            activity.binding.commentsCount.setText(size + " " + activity.getString(R.string.comments_size));
        }

        @Override
        public void onError(@NonNull Throwable e) {
            activity.binding.commentsLayout.setVisibility(View.GONE);
        }

        @Override
        public void onComplete() {
        }
    }

    /** The backend's answer to adding the anime to the favourites. */
    public static final class FavoriteAddedObserver implements SingleObserver<StatusResponse> {
        public final AnimeDetailsActivity activity;

        public FavoriteAddedObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }

        @Override
        public void onSuccess(@NonNull StatusResponse status) {
            Toast.makeText(activity, activity.getString(R.string.added_mylist) + activity.media.getName(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            Timber.e(e, "In onError()%s", e.getMessage());
        }
    }

    /** The backend's answer to removing the anime from the favourites. */
    public static final class FavoriteRemovedObserver implements SingleObserver<StatusResponse> {
        public final AnimeDetailsActivity activity;

        public FavoriteRemovedObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }

        @Override
        public void onSuccess(@NonNull StatusResponse status) {
            Toast.makeText(activity, activity.getString(R.string.removed_mylist) + activity.media.getName(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            Timber.e(e, "In onError()%s", e.getMessage());
        }
    }

    /** Told when the anime leaves the local watch list. */
    public interface WatchlistListener {
        void onAnimeRemoved(Animes anime);
    }

    /**
     * The cast row for a TMDB details provider: the anime's own casters (as the series screen's
     * cast row), not an IMDb lookup.
     */
    public static final class DetailsLoader {
        public final AnimeDetailsActivity activity;

        public DetailsLoader(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        public void load(String tmdbId) {
            activity.itemsAdapter.submitItems(activity.animeViewModel.details.getValue().getCasters());
        }
    }

    /** The interstitial shown before a premium title plays, when one has loaded. */
    public static final class AdsHelper {
        public MaxInterstitialAd interstitialAd;

        public void showAd() {
            if (interstitialAd != null) {
                interstitialAd.showAd();
            }
        }
    }

    /** The cast row: one name per member. */
    public static final class CastItemsAdapter extends RecyclerView.Adapter<CastItemsAdapter.Holder> {
        public final List<Cast> items = new ArrayList<>();

        public void submitItems(List<Cast> casts) {
            items.clear();
            if (casts != null) {
                items.addAll(casts);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(android.view.LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position).getName());
            // A member's row opens their page (ClickHandler branch 2).
            holder.itemView.setOnClickListener(new app.ads.ClickHandler(2, holder, items.get(position)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public Holder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
