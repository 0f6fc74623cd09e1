package com.elvatia.ui.vallevo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.kx_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.local.entity.Series;
import com.elvatia.data.model.credits.Cast;
import com.elvatia.data.model.media.Resume;
import com.elvatia.di.Injectable;
import com.elvatia.ui.trailer.TrailerPreviewActivity;
import com.elvatia.ui.viewmodels.LoginViewModel;
import com.elvatia.ui.viewmodels.SerieDetailViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import api.MediaRepository;
import api.SearchViewModel2;
import app.ads.ClickHandler;
import app.callbacks.ScreenObserver;
import app.model.Episode;
import app.model.MediaSource;
import app.model.StreamLink;
import app.player.binding.ValleVoBinding;
import app.results.ItemsResult;
import app.settings.AppSettings;
import app.ui.listeners.PlaybackLauncher;
import app.vallevo.CommentsFragment;
import app.vallevo.HistorySourcesCallback;
import app.vallevo.RewardedAdLoadListener;
import app.vallevo.ValleVoHolder;
import app.callbacks.PlayerClickListener2;
import config.ConfigProvider;
import comments.CommentsAdapter;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AuthManager;
import managers.TokenManager;
import models.StatusResponse;
import timber.log.Timber;

/**
 * The series details screen. The series handed in as "movie" (a Media) is loaded from the
 * backend (seasons, episodes and their links included); ScreenObserver (case 5) binds it, the
 * season spinner fills the episode list, the history entry of the series fills the resume bar, and
 * the play buttons hand the chosen link to a player. The one-letter fields are the same objects
 * under the names ScreenObserver reads.
 */
public class ValleVoActivity extends AppCompatActivity implements Injectable {

    /** Read by the listeners before they use the screen (no other meaning). */
    public static int AD_CODE = 0;
    public static int REQUEST_CODE = 0;
    public static int counter = 0;
    public static int defaultFlag = 0;
    public static int flag = 0;
    public static int initFlag = 0;
    public static int stateFlag = 0;
    public static int L = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppSettings appSettings;
    @Inject
    public AuthManager authManager;
    @Inject
    public TokenManager tokenManager;
    @Inject
    public MediaRepository mediaRepository;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public SearchViewModel2 mediaViewModel;
    @Inject
    public ConfigProvider configProvider;

    // The settings store under the names this screen's listeners use (one store).
    public AppSettings settings;
    public AppSettings settingsManager;
    public AppSettings castContext;
    public AppSettings p;
    /** The session the premium check (kx_2.c) reads. */
    public AuthManager DEFAULT_CODE;
    public AuthManager u;
    /** The repository under the names the comment and favourite calls use. */
    public MediaRepository repository;
    public MediaRepository n;

    public ValleVoBinding binding;
    public ValleVoBinding h;
    /** The banner's container. */
    public ViewGroup c;
    /** The screen as its history-playback listeners reach it. */
    public ValleVoHolder holder;
    public SerieDetailViewModel viewModel;
    /** The same view model under the names the comments dialog and ScreenObserver use. */
    public SerieDetailViewModel commentsViewModel;
    public SerieDetailViewModel y;
    /** The favourite status request (f is ScreenObserver's name). */
    public LoginViewModel loginViewModel;
    public LoginViewModel f;

    /** The series as the intent handed it in; D is the series as the backend answered it. */
    public Media media;
    public Media D;
    /** The series as the local favourites store keeps it. */
    public Series E;
    /** The series' TMDb id. */
    public String J;
    /** The last genre's name. */
    public String g;
    public String userAgent;
    public boolean isFavorite;

    /** The episode list of the chosen season. */
    public CommentsFragment comments;
    public CommentsAdapter commentsAdapter = new CommentsAdapter();
    /** The episode list under another name: the same list as comments. */
    public CommentsFragment seasonAdapter;
    public final CastAdapter z = new CastAdapter();
    /** The related titles row (customviews.o_2 kind 4). */
    public final NamesAdapter<Media> relatedAdapter = new NamesAdapter<>(Media::getName);
    public final PlaySessionListener sessionListener = new PlaySessionListener();
    private final CompositeDisposable playbackDisposables = new CompositeDisposable();

    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public CastSession castSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_serie_detail);
        h = binding;
        c = binding.bannerContainer;
        holder = new ValleVoHolder(this);
        settings = settingsManager = castContext = p = appSettings;
        DEFAULT_CODE = u = authManager;
        repository = n = mediaRepository;
        userAgent = appSettings.getSettings().getUserAgent();
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        loginViewModel = f = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        commentsViewModel = y = viewModel;
        media = getIntent().getParcelableExtra("movie");

        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.castRecyclerView.setAdapter(z);
        binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.relatedRecyclerView.setAdapter(relatedAdapter);
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewEpisodes.setNestedScrollingEnabled(false);
        comments = new CommentsFragment(this, appSettings, mediaRepository, authManager, tokenManager, configProvider, sharedPreferences);
        binding.recyclerViewEpisodes.setAdapter(comments);
        seasonAdapter = comments;
        // The watch-an-ad unlock (home.RewardedAdClickListener) only shows an AdMob or AppLovin MAX
        // rewarded ad that is ready, so users without a subscription get it loaded here.
        if (kx_2.c(authManager) != 1) {
            String rewardedNetwork = appSettings.getSettings().getDefaultRewardedNetworkAds();
            if (getString(R.string.admob).equals(rewardedNetwork)) {
                RewardedAd.load(this, appSettings.getSettings().getRewardedAdUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadListener(this));
            } else if (getString(R.string.applovin).equals(rewardedNetwork)) {
                maxRewardedAd = MaxRewardedAd.getInstance(appSettings.getSettings().getApplovinRewardedUnitId(), this);
                maxRewardedAd.loadAd();
            }
        }
        binding.playButton.setOnClickListener(new PlayerClickListener2(holder, 4));
        binding.trailerButton.setOnClickListener(v -> startActivity(new Intent(this, TrailerPreviewActivity.class).putExtra("movie", media)));
        binding.resumeLayout.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.contentView.setVisibility(View.GONE);

        viewModel.serieDetail.observe(this, new ScreenObserver(this, 5));
        viewModel.serieDetail.observe(this, serie -> new Handler(Looper.getMainLooper())
                .post(new com.google.android.exoplayer2.source.hls.a_2(this, 7)));
        viewModel.loadSerie(media.getId());
    }

    @Override
    protected void onDestroy() {
        playbackDisposables.clear();
        super.onDestroy();
    }

    /**
     * Shows the release year of a yyyy-MM-dd date ("2021-07-15" shows "2021"); null or blank
     * clears it.
     */
    public void setReleaseYear(String release) throws ParseException {
        if (release == null || release.trim().isEmpty()) {
            binding.releaseYearText.setText("");
            return;
        }
        DateFormat in = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat out = new SimpleDateFormat("yyyy");
        binding.releaseYearText.setText(out.format(in.parse(release)));
    }

    public void K(String release) throws ParseException {
        setReleaseYear(release);
    }

    /**
     * The resume bar's progress for the history entry: watched share and remaining time. No
     * saved position empties the bar.
     */
    public void onResumeLoaded(History history, Resume resume) {
        if (resume == null || resume.getPosition() == null || resume.getDuration() == null || resume.getDuration() == 0) {
            binding.resumeProgressBar.setProgress(0);
            binding.resumeTimeText.setVisibility(View.GONE);
            return;
        }
        int position = resume.getPosition();
        int duration = resume.getDuration();
        binding.resumeProgressBar.setProgress((int) (position * 100.0 / duration));
        binding.resumeTimeText.setVisibility(View.VISIBLE);
        binding.resumeTimeText.setText(PlaybackLauncher.getProgressTime(duration - position, true));
    }

    /** The series' cast as IMDb lists it. */
    public void onRelatedLoaded(ItemsResult result) {
        z.submitItems(result != null ? result.getItems() : null);
    }

    /** The backend's favourite status of the series: the add button's icon follows it. */
    public void onFavoriteLinkLoaded(StatusResponse status) {
        isFavorite = status != null && "favorite".equals(status.getStatus());
        binding.favoriteIcon.setImageResource(isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /**
     * Plays the history entry's episode: its season is loaded, the episode found, and its first
     * link handed to the built-in player; a link on a video host is resolved first, for
     * HistorySourcesCallback.
     */
    public void startPlayback(History history, Media media) {
        playbackDisposables.add(mediaRepository.mediaApi.getSerieSeasons(history.getSeasonId(), appSettings.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(season -> {
                    for (Episode episode : season.getEpisodes()) {
                        if (String.valueOf(episode.getId()).equals(history.getEpisodeId())) {
                            List<Episode> episodes = new ArrayList<>();
                            episodes.add(episode);
                            MediaSource details = new MediaSource();
                            details.setEpisodes(episodes);
                            StreamLink first = episode.getVideos() == null || episode.getVideos().isEmpty() ? null : episode.getVideos().get(0);
                            if (first != null && CommentsFragment.needsResolving(first)) {
                                comments.resolve(first, new HistorySourcesCallback(holder, details, history, media));
                            } else if (first == null) {
                                Toast.makeText(this, R.string.serie_episode_missing, Toast.LENGTH_SHORT).show();
                            } else {
                                playFromHistory(this, history, details, media);
                            }
                            return;
                        }
                    }
                    Toast.makeText(this, R.string.serie_episode_missing, Toast.LENGTH_SHORT).show();
                }, throwable -> Timber.e(throwable, "In onError()%s", throwable.getMessage())));
    }

    /** The same as {@link #startPlayback}, once a rewarded ad was watched. */
    public void continueToPlayer(History history, Media media) {
        startPlayback(history, media);
    }

    /** The built-in player with the history episode's first link. */
    public static void playFromHistory(ValleVoActivity activity, History history, MediaSource details, Media media) {
        Episode episode = details.getEpisodes().get(0);
        PlaybackLauncher.playInApp(activity, episode.getLinks().get(0).getLink(), media, episode);
    }

    /** The built-in player with a resolved link of the history episode. */
    public static void startStream(ValleVoActivity activity, String url, History history, MediaSource details, Media media) {
        PlaybackLauncher.playInApp(activity, url, media, details.getEpisodes().get(0));
    }

    public static void playHistory(ValleVoActivity activity, String url, History history, MediaSource details, Media media) {
        startStream(activity, url, history, details, media);
    }

    /** Counts the plays of premium titles (see TokenManager.recordPlay). */
    public final class PlaySessionListener {
        public void onPlay() {
            tokenManager.recordPlay();
        }
    }

    /** The cast row: one name per member; a tap opens the member's page. */
    public static final class CastAdapter extends NamesAdapter<Cast> {
        public CastAdapter() {
            super(Cast::getName);
        }

        /** The same as {@link #submitItems}, under the name ScreenObserver calls. */
        public void e(List<Cast> casts) {
            submitItems(casts);
        }

        /** A member's row opens their page (ClickHandler branch 2). */
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            super.onBindViewHolder(holder, position);
            holder.itemView.setOnClickListener(new ClickHandler(2, holder, items.get(position)));
        }
    }

    /** A row of names: the cast (CastAdapter) and the related titles (the series/relateds answer). */
    public static class NamesAdapter<T> extends RecyclerView.Adapter<NamesAdapter.Holder> {
        public final List<T> items = new ArrayList<>();
        private final java.util.function.Function<T, String> name;

        public NamesAdapter(java.util.function.Function<T, String> name) {
            this.name = name;
        }

        public void submitItems(List<T> list) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.name.setText(name.apply(items.get(position)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public final TextView name;

            public Holder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(android.R.id.text1);
            }
        }
    }
}
