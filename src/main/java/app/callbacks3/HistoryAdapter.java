package app.callbacks3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.MediaRepository;
import app.ads.MediaActionClickListener;
import app.factory.ComputeFactory;
import app.factory.ServiceFactory;
import app.media.MediaLink;
import app.model.Episode;
import app.model.MediaSource;
import app.model.StreamLink;
import app.playservices.PlayServices;
import app.settings.AdConfig2;
import app.settings.AppSettings;
import app.ui.listeners.AppConstants;
import app.ui.listeners.AppDialogs;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import binding.HistoryItemBinding;
import checks.SettingsChecks;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AuthManager;
import timber.log.Timber;

/**
 * The continue-watching list (the home screen's history row). A tap resumes the entry (through
 * the premium / watch-to-unlock gate of {@link MediaActionClickListener} kind 1) as its title's
 * screen plays it: servers, link resolver, player sheet or cast device. The info button opens the
 * title's details, the remove button asks before deleting the entry; an entry unlocked by an ad is
 * marked watched for the account or profile and then played. The row's resume bar shows the
 * position the player saved.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {

    public List<History> items = new ArrayList<>();

    /** The screen the list is on (HomeFragment2). */
    public final Fragment host;
    public final Activity activity;
    public final Context context;
    public final Context mContext;

    /** The settings; the other names are the same object. */
    public final AppSettings settings;
    public final AppSettings preference;
    public final AppSettings settingsManager;
    public final AppSettings appSettings;

    /** The session (user, profile, token); the other names are the same object. */
    public final AuthManager authManager;
    public final AuthManager session;
    public final AdConfig2 account;
    /** What the premium check ({@code kx_2.c}) reads. */
    public final AuthManager provider;

    public final SharedPreferences prefs;
    public final MediaRepository mediaRepository;

    /** The mark-watched and delete jobs; cleared when the list leaves its window. */
    public final CompositeDisposable actionQueue = new CompositeDisposable();

    /** Web-view "watch to unlock" timer and whether its page is loaded. */
    public CountDownTimer adTimer;
    public CountDownTimer countdownTimer;
    public boolean webLoaded;

    /** Rewarded ads of the networks the unlock dialog can use (null until loaded). */
    public com.google.android.gms.ads.rewarded.RewardedAd mRewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd rewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    public MaxRewardedAd maxRewardedAd;

    /** The row whose entry is being started (the cast popups of its links show on it). */
    public Holder current;

    /** Link resolvers (video hosts) of the source choosers. */
    public InterstitialAdHelper interstitial;
    public InterstitialAdHelper adHelper;
    public InterstitialAdHelper interstitialHelper;

    public HistoryAdapter(Fragment host, AppSettings settings, AuthManager authManager,
                          SharedPreferences prefs, MediaRepository mediaRepository) {
        this.host = host;
        this.activity = host.requireActivity();
        this.context = activity;
        this.mContext = activity;
        this.settings = settings;
        this.preference = settings;
        this.settingsManager = settings;
        this.appSettings = settings;
        this.authManager = authManager;
        this.session = authManager;
        this.account = authManager;
        this.provider = authManager;
        this.prefs = prefs;
        this.mediaRepository = mediaRepository;
        // The rows' watch-an-ad unlock shows Appodeal's rewarded video (WatchAdsDialogListener):
        // Appodeal starts for it with the list.
        if (activity.getString(R.string.appodeal).equals(settings.getSettings().getRewardedAdNetwork())) {
            Appodeal.initialize(activity, settings.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO, new InitFinishedCallback());
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(this, HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        actionQueue.clear();
    }

    /** Removes the entry from the list (the database delete is DeleteHistoryListener's). */
    public void removeItem(History history) {
        int index = items.indexOf(history);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * An episode's link goes to the connected cast device through the queue popup of the row being
     * played (CastQueueMenuListener kind 0: play now, play next, add to queue).
     */
    public static void castSource(HistoryAdapter adapter, MediaSource source, String url, CastSession session, Media media, History history) {
        String title = history.serieName != null ? history.serieName + " : " + history.getTitle() : history.getTitle();
        PlaybackLauncher.showQueuePopup(adapter.context, adapter.current.itemView, new CastQueueMenuListener(
                new MediaDetailsHolder.EpisodeSourceHolder(adapter.current, source, history),
                PlaybackLauncher.castMedia(url, title, history.getPosterPath(), MediaMetadata.MEDIA_TYPE_TV_SHOW),
                session.getRemoteMediaClient(), 0));
    }

    /** Same as castSource for the row's poster view (the image sent is the entry's poster). */
    public static void sendToCast(HistoryAdapter adapter, MediaSource source, String url, CastSession session, ImageView imageView, History history) {
        castSource(adapter, source, url, session, history, history);
    }

    /** The connected cast session, if the device has Play services and one is connected. */
    static CastSession castSession(Context context) {
        CastSession session = PlayServices.isAvailable(context) ? ServiceFactory.currentCastSession(context) : null;
        return session != null && session.isConnected() ? session : null;
    }

    /** True for an episode entry (series "1" or anime), false for a film. */
    static boolean isEpisode(History history) {
        return "1".equals(history.type) || "anime".equals(history.type);
    }

    /**
     * A row of the list. It is the same object under the three names the listeners use
     * (MediaDetailsHolder, HistoryHolder, Holder); its adapter is outer = helper = adapter = owner.
     */
    public static class MediaDetailsHolder extends RecyclerView.ViewHolder {

        /** How many ads the unlock flow has shown, and the request code of the rewarded flow. */
        public static int adCounter;
        public static int requestCode;

        public final HistoryAdapter outer;
        public final HistoryAdapter helper;
        public final HistoryAdapter adapter;
        public final HistoryAdapter owner;
        public final HistoryItemBinding binding;

        /** The bound entry, and its media context (the entry, or its title once fetched). */
        public History history;
        public MovieSourceHolder source;

        MediaDetailsHolder(HistoryAdapter adapter, HistoryItemBinding binding) {
            super(binding.getRoot());
            this.outer = adapter;
            this.helper = adapter;
            this.adapter = adapter;
            this.owner = adapter;
            this.binding = binding;
        }

        final void bind(History history) {
            this.history = history;
            this.source = new MovieSourceHolder((Holder) this, history);
            Glide.with(adapter.context).load(history.getBackdropPath() != null ? history.getBackdropPath() : history.getPosterPath()).into(binding.posterImage);
            binding.historyTitle.setText(isEpisode(history) ? history.serieName : history.getTitle());
            binding.historyEpisode.setText(isEpisode(history)
                    ? "S" + history.seasonNumber + " E" + history.episodeNumber + " : " + history.episodeName : "");
            binding.resumeLayout.setVisibility(View.GONE);
            binding.timeRemainingText.setVisibility(View.VISIBLE);
            String code = adapter.settings.getSettings().apiKey;
            String resumeId = isEpisode(history) ? history.episodeId : history.getId();
            // As the player reads a saved position: per profile when profiles are chosen, else per title.
            Integer profileId = adapter.authManager.getProfile().getId();
            if (adapter.settings.getSettings().getProfileSelection() == 1 && profileId != null) {
                adapter.mediaRepository.mediaApi.getProfileResume(resumeId, profileId, code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResumeUpdateObserver(this));
            } else {
                adapter.mediaRepository.mediaApi.getResume(resumeId, code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResumeProgressObserver(this));
            }
            if (adapter.mRewardedAd == null && adapter.context.getString(R.string.admob).equals(adapter.settings.getSettings().getRewardedAdNetwork())) {
                com.google.android.gms.ads.rewarded.RewardedAd.load(adapter.context, adapter.settings.getSettings().getRewardedAdUnitId(),
                        new AdRequest.Builder().build(), new RewardedAdLoader((Holder) this));
            }
            itemView.setOnClickListener(new MediaActionClickListener(1, this, history));
            itemView.setOnLongClickListener(new HistoryLongClickListener(0, this, history));
            binding.historyRemove.setOnClickListener(new HistoryDialogClickListener(0, this, history));
            binding.historyInfo.setOnClickListener(v -> openDetails(history));
        }

        /** Opens the title's details screen: film, series or anime. */
        public final void openDetails(History history) {
            MediaRepository repository = adapter.mediaRepository;
            String code = adapter.settings.getSettings().apiKey;
            if ("anime".equals(history.type)) {
                repository.mediaApi.getAnimeDetails(history.serieId, code).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsOpener(this));
            } else if ("1".equals(history.type)) {
                repository.mediaApi.getValleVo(history.serieId, code).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ValleVoObserver((Holder) this));
            } else {
                repository.mediaApi.getMediaDetails(history.getId(), code).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsOpener(this));
            }
        }

        /**
         * Resumes the entry as its title's screen plays it: the film, or the episode's season, is
         * fetched from the backend, and its servers go to the film's or the episode's chooser
         * (MovieSourceHolder.play, EpisodeSourceHolder.play).
         */
        public final void startFromHistory(History history) {
            adapter.current = (Holder) this;
            String code = adapter.settings.getSettings().apiKey;
            if (isEpisode(history)) {
                ("anime".equals(history.type) ? adapter.mediaRepository.mediaApi.getAnimeSeasons(history.getSeasonId(), code)
                        : adapter.mediaRepository.mediaApi.getSerieSeasons(history.getSeasonId(), code))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(season -> {
                            for (Episode episode : season.getEpisodes()) {
                                if (String.valueOf(episode.getId()).equals(history.getEpisodeId())) {
                                    MediaSource details = new MediaSource();
                                    details.setEpisodes(Collections.singletonList(episode));
                                    new EpisodeSourceHolder((Holder) this, details, history).play(castSession(adapter.context));
                                    return;
                                }
                            }
                            Toast.makeText(adapter.context, R.string.serie_episode_missing, Toast.LENGTH_SHORT).show();
                        }, Timber::e);
            } else {
                adapter.mediaRepository.mediaApi.getMediaDetails(history.getId(), code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(media -> source.play(media, castSession(adapter.context)), Timber::e);
            }
        }

        /** Marks the entry watched (unlocked by an ad) for the account or profile, then plays it. */
        public final void markWatched(History history) {
            adapter.actionQueue.add(Completable.fromAction(new WatchedStatusUpdater(this, history))
                    .subscribeOn(Schedulers.io()).subscribe(() -> { }, Timber::e));
            startFromHistory(history);
        }

        /** Same as markWatched (the rewarded networks' "reward earned"). */
        public final void saveHistory(History history) {
            markWatched(history);
        }

        // ---- Players: the choosers call these with the link they resolved ----

        public static void playEpisode(MediaDetailsHolder holder, MediaSource source, History history, int index, String url) {
            launch(holder, history, source, url);
        }

        public static void playEpisode(MediaDetailsHolder holder, Media media, int index, History history, String url) {
            launch(holder, history, null, url);
        }

        public static void playMovie(MediaDetailsHolder holder, Media media, int index, History history, String url) {
            List<MediaSource> videos = media == null ? null : media.getVideos();
            launch(holder, history, videos != null && index >= 0 && index < videos.size() ? videos.get(index) : null, url);
        }

        public static void playMedia(MediaDetailsHolder holder, Media media, int index, History history, String url) {
            playMovie(holder, media, index, history, url);
        }

        public static void playSource(MediaDetailsHolder holder, MediaSource source, History history, int index, String url) {
            launch(holder, history, source, url);
        }

        public static void playResolved(MediaDetailsHolder holder, MediaSource source, History history, int index, String url) {
            launch(holder, history, source, url);
        }

        public static void launchSource(MediaDetailsHolder holder, MediaSource source, History history, int index, String url) {
            launch(holder, history, source, url);
        }

        public static void startPlayback(MediaDetailsHolder holder, MediaSource source, History history, int index, String url) {
            launch(holder, history, source, url);
        }

        public static void startStream(MediaDetailsHolder holder, MediaSource source, History history, int index, String url) {
            launch(holder, history, source, url);
        }

        public static void openEpisode(MediaDetailsHolder holder, MediaSource source, History history, int index, String url) {
            launch(holder, history, source, url);
        }

        /** A film's link goes to the cast device through the queue popup (play now / next / add, Web Video Caster). */
        public static void castMediaToSession(MediaDetailsHolder holder, CastSession session, String url, Media media) {
            PlaybackLauncher.showQueuePopup(holder.adapter.context, holder.itemView, new CastMenuItemListener(holder, PlaybackLauncher.castMedia(url,
                    media.getTitle(), media.getPosterPath(), MediaMetadata.MEDIA_TYPE_MOVIE), session.getRemoteMediaClient(), url, media));
        }

        public static void castStream(MediaDetailsHolder holder, CastSession session, String url, Media media) {
            castMediaToSession(holder, session, url, media);
        }

        public static void castMedia(MediaDetailsHolder holder, CastSession session, String url, Media media) {
            castMediaToSession(holder, session, url, media);
        }

        /**
         * The app's player for the entry with the given link: an episode with its series, season
         * and episode, or a film; the player resumes from the position saved for it.
         */
        static void launch(MediaDetailsHolder holder, History history, MediaSource source, String url) {
            String server = source == null ? null : source.getServer();
            int hls = source == null || source.getHls() == null ? 0 : source.getHls();
            String header = source == null ? null : source.getHeader();
            String userAgent = source == null ? null : source.getUseragent();
            int hasHeader = source == null || source.getHasHeader() == null ? 0 : source.getHasHeader();
            MediaLink link;
            if (isEpisode(history)) {
                Integer episodeNumber = history.episodeNumber == null ? null : Integer.valueOf(history.episodeNumber);
                link = MediaLink.create(history.serieId, null, server, history.type, history.getTitle(), url,
                        history.getPosterPath(), null, episodeNumber, history.seasonNumber, history.episodeId,
                        history.currentSeasonsId, history.episodeName, history.seasonNumber,
                        history.position == null ? 0 : history.position, history.episodeId, history.getPremium(), hls,
                        history.episodeTmdb, history.serieName, 0, 0, history.genreName, history.getBackdropPath(),
                        0f, header, userAgent, hasHeader);
            } else {
                link = MediaLink.create(history.getId(), null, server, "0", history.getTitle(), url,
                        history.getPosterPath(), null, null, null, null, null, null, null, 0, null,
                        history.getPremium(), hls, history.getImdbExternalId(), history.getTitle(), 0, 0,
                        history.genreName, history.getBackdropPath(), 0f, header, userAgent, hasHeader);
            }
            Context context = holder.adapter.context;
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", link);
            intent.putExtra("movie", (Media) history);
            context.startActivity(intent);
        }

        /**
         * The sources of an episode entry as the server choosers see them: the row, its adapter,
         * the loaded source and the entry (val$b).
         */
        public static class EpisodeSourceHolder {
            public final Holder details;
            public final Holder holder;
            public final Holder parent;
            public final Holder outer;
            public final HistoryAdapter adapter;
            public final MediaSource source;
            public final History val$b;

            public EpisodeSourceHolder(Holder holder, MediaSource source, History history) {
                this.details = holder;
                this.holder = holder;
                this.parent = holder;
                this.outer = holder;
                this.adapter = holder.adapter;
                this.source = source;
                this.val$b = history;
            }

            /**
             * Plays the episode's links as the series screen's rows do: with the server dialog on,
             * several are listed for StreamChoiceListener; else the first one opens in the embed
             * page, is resolved (QualitySelectionCallback), goes to the connected cast device, or
             * to the player sheet the player-choice setting asks for, or to the app's player.
             */
            public final void play(CastSession session) {
                Context context = adapter.context;
                List<StreamLink> videos = source.getEpisodes().get(0).getVideos();
                if (videos == null || videos.isEmpty()) {
                    Toast.makeText(context, R.string.episode_no_links, Toast.LENGTH_SHORT).show();
                } else if (videos.size() > 1 && adapter.settings.getSettings().getServerDialogSelection() == 1) {
                    CharSequence[] names = new CharSequence[videos.size()];
                    for (int i = 0; i < names.length; i++) {
                        StreamLink link = videos.get(i);
                        names[i] = adapter.settings.getSettings().getShowServerLang() == 1 ? link.getServer() + " - " + link.getLang() : link.getServer();
                    }
                    new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                            .setTitle(R.string.episode_servers)
                            .setItems(names, new StreamChoiceListener(this, source, val$b))
                            .show();
                } else {
                    StreamLink link = videos.get(0);
                    if (Integer.valueOf(1).equals(link.getEmbed())) {
                        context.startActivity(new Intent(context, EmbedActivity.class).putExtra("link", link.getLink()));
                    } else if (Integer.valueOf(1).equals(link.getSupportedHosts())) {
                        // The resolver is set up as StreamChoiceListener sets it up for a listed link.
                        adapter.adHelper = new InterstitialAdHelper(context);
                        if (adapter.appSettings.getSettings().getResolverKey() != null && !SettingsChecks.shouldSkip(adapter.appSettings)) {
                            InterstitialAdHelper.adHandler = com.google.ads.interactivemedia.v3.internal.a_2.e(adapter.appSettings, adapter.adHelper);
                        }
                        InterstitialAdHelper.configKey = AppConstants.defaultUserAgent;
                        adapter.adHelper.callback = new QualitySelectionCallback(this, source);
                        adapter.adHelper.load(link.getLink());
                    } else if (session != null) {
                        castSource(adapter, source, link.getLink(), session, val$b, val$b);
                    } else if (adapter.settings.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog = PlaybackLauncher.playerSheet(context);
                        PlaybackLauncher.showPlayerSheet(dialog, new ValleVoPlayListener(this, source, 0, dialog, 0), new StreamDialogClickListener(this, source, dialog),
                                new ServerPlayListener(this, source, dialog), new ServerPickListener(this, source, dialog));
                    } else {
                        playEpisode(holder, source, val$b, 0, link.getLink());
                    }
                }
            }
        }

        /** The media (the entry, or its title once fetched) a film entry's server chooser uses. */
        public static class MovieSourceHolder {
            public final Holder details;
            public final Holder detailsHolder;
            public final Holder holder;
            public final Holder parent;
            public final Holder outer;
            public Media media;
            public final History history;

            public MovieSourceHolder(Holder holder, History history) {
                this.details = holder;
                this.detailsHolder = holder;
                this.holder = holder;
                this.parent = holder;
                this.outer = holder;
                this.media = history;
                this.history = history;
            }

            /**
             * Plays the fetched film as the film screen does: with the server dialog on, its
             * servers are listed for StreamSourceDialogClickListener; else the first one opens in
             * the embed page, is resolved (ListenerHost), goes to the connected cast device, or to
             * the player sheet the player-choice setting asks for, or to the app's player.
             */
            public final void play(Media media, CastSession session) {
                this.media = media;
                HistoryAdapter adapter = holder.adapter;
                Context context = adapter.context;
                List<MediaSource> videos = media.getVideos();
                if (videos == null || videos.isEmpty()) {
                    AppDialogs.showNoStreamAvailable(context);
                } else if (adapter.settings.getSettings().getServerDialogSelection() == 1) {
                    CharSequence[] names = new CharSequence[videos.size()];
                    for (int i = 0; i < names.length; i++) {
                        MediaSource video = videos.get(i);
                        names[i] = adapter.settings.getSettings().getShowServerLang() == 1 ? video.getServer() + " - " + video.getLang() : video.getServer();
                    }
                    new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                            .setTitle(R.string.select_qualities)
                            .setItems(names, new StreamSourceDialogClickListener(this, media, session, history))
                            .show();
                } else {
                    MediaSource video = videos.get(0);
                    if (video.getHeader() != null && !video.getHeader().isEmpty()) {
                        AppConstants.playerHeader = video.getHeader();
                    }
                    if (video.getUseragent() != null && !video.getUseragent().isEmpty()) {
                        AppConstants.playerUserAgent = video.getUseragent();
                    }
                    if (Integer.valueOf(1).equals(video.getEmbed())) {
                        context.startActivity(new Intent(context, EmbedActivity.class).putExtra("link", video.getUrl()));
                    } else if (Integer.valueOf(1).equals(video.getSupportedHosts())) {
                        // The resolver is set up as StreamSourceDialogClickListener sets it up for a listed server.
                        adapter.interstitialHelper = new InterstitialAdHelper(adapter.activity);
                        if (adapter.settings.getConfig().getAdId() != null && !ComputeFactory.hasNoEntries(adapter.settings)) {
                            InterstitialAdHelper.adHandler = com.google.ads.interactivemedia.v3.internal.a_2.e(adapter.settings, adapter.interstitialHelper);
                        }
                        InterstitialAdHelper.configKey = AppConstants.adUnitId;
                        adapter.interstitialHelper.callback = new ListenerHost(this, session, media, history);
                        adapter.interstitialHelper.loadAd(video.getUrl());
                    } else if (session != null) {
                        castMediaToSession(holder, session, video.getUrl(), media);
                    } else if (adapter.settings.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog = PlaybackLauncher.playerSheet(context);
                        PlaybackLauncher.showPlayerSheet(dialog, new PlayMediaClickListener(this, media, dialog), new MxPlayerClickListener(this, media, 0, dialog, 0),
                                new PlayServerClickListener(this, media, 0, dialog), new HistoryMediaClickListener(this, media, history, dialog));
                    } else {
                        playMovie(holder, media, 0, history, video.getUrl());
                    }
                }
            }
        }

        /** An episode's stream list opened from the row (the delayed / indexed server pickers). */
        public static class ItemHolder extends HistoryHolder.HistoryItemHolder {
            public ItemHolder(Holder holder, MediaSource source, History history) {
                super(holder, source, history);
            }
        }
    }

    /** The row under the name the ad callbacks use. */
    public static class HistoryHolder extends MediaDetailsHolder {

        HistoryHolder(HistoryAdapter adapter, HistoryItemBinding binding) {
            super(adapter, binding);
        }

        /** After an interstitial or rewarded video: marks the entry watched and plays it. */
        public final void continueAfterAd(History history) {
            markWatched(history);
        }

        /** An entry's episode sources as the quality pickers see them. */
        public static class HistoryItemHolder extends EpisodeSourceHolder {
            public final History history;

            public HistoryItemHolder(Holder holder, MediaSource source, History history) {
                super(holder, source, history);
                this.history = history;
            }
        }
    }

    /** The row under the name the row's click gate (MediaActionClickListener kind 1) uses. */
    public static class Holder extends HistoryHolder {

        Holder(HistoryAdapter adapter, HistoryItemBinding binding) {
            super(adapter, binding);
        }

        /** The gate let the entry through: resume it. */
        public final void startDownload(History history) {
            startFromHistory(history);
        }
    }
}
