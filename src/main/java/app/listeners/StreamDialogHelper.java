package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import api.MediaRepository;
import app.model.Episode;
import app.model.StreamLink;
import app.video.model.ServerItem;
import app.player.binding.EpisodeBaseBinding;
import app.settings.AdConfig2;
import app.settings.AppSettings;
import app.ui.listeners.LoadingIndicator;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import comments.CommentsAdapter;
import config.ConfigProvider;
import prefs.ConfigRepository;

/**
 * The anime/series episode list of one season (a PagedListAdapter of Episode rows). Its one concrete
 * class is {@link EpisodeAdapter}: the callers name it by either name. A row click opens the server
 * chooser of the episode and hands the picked link to the app's player (PlaybackLauncher), to an
 * external player, or to the current Cast session; the download button opens the download chooser.
 */
public abstract class StreamDialogHelper extends PagedListAdapter<Episode, StreamDialogHelper.ContextHolder> {

    static final DiffUtil.ItemCallback<Episode> DIFF = new DiffUtil.ItemCallback<Episode>() {
        @Override
        public boolean areItemsTheSame(@NonNull Episode a, @NonNull Episode b) {
            return java.util.Objects.equals(a.getId(), b.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Episode a, @NonNull Episode b) {
            return a.equals(b);
        }
    };

    public final String mediaId;
    public final String seasonNumber;
    public final String seasonId;
    public final String seasonName;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor prefsEditor;
    /** The account store (AuthManager / ConfigProvider): the subscriber flag and the user. */
    public final ConfigProvider authManager, userAuth, loginStore, accountManager;
    public final AppSettings settings, settingsManager, settingsProvider, appSettings;
    public final MediaRepository repository, mediaRepository;
    public final String seriesTitle;
    public final Integer premium;
    public final AdConfig2 tokenManager;
    public final Context context;
    public final Activity activity;
    public final String backdrop;
    public final Media media;
    public final String genreName;
    public final String tmdbId;
    public final ConfigRepository playerPreferences;

    public CommentsAdapter commentsAdapter;
    /** The rewarded ads of the watch-to-unlock sheet: AdMob (loaded here), AppLovin MAX, Wortise (loaded here). */
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewarded;
    public com.wortise.ads.rewarded.RewardedAd interstitial;
    /** The link resolver of the latest embed pick. */
    public InterstitialAdHelper adHelper;

    protected StreamDialogHelper(String mediaId, String seasonNumber, String seasonId, String seasonName,
            SharedPreferences sharedPreferences, ConfigProvider authManager, AppSettings settings,
            MediaRepository repository, String seriesTitle, Integer premium, AdConfig2 tokenManager,
            Activity activity, String backdrop, Media media, String genreName, String tmdbId,
            ConfigRepository playerPreferences) {
        super(DIFF);
        this.mediaId = mediaId;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.sharedPreferences = sharedPreferences;
        this.prefsEditor = sharedPreferences.edit();
        this.authManager = this.userAuth = this.loginStore = this.accountManager = authManager;
        this.settings = this.settingsManager = this.settingsProvider = this.appSettings = settings;
        this.repository = this.mediaRepository = repository;
        this.seriesTitle = seriesTitle;
        this.premium = premium;
        this.tokenManager = tokenManager;
        this.context = this.activity = activity;
        this.backdrop = backdrop;
        this.media = media;
        this.genreName = genreName;
        this.tmdbId = tmdbId;
        this.playerPreferences = playerPreferences;
        String network = settings.getSettings().getRewardedAdNetwork();
        if (activity.getString(R.string.admob).equals(network) && settings.getSettings().getAdUnitIdRewarded() != null) {
            RewardedAd.load(activity, settings.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError error) {
                            rewardedAd = null;
                        }
                    });
        } else if (activity.getString(R.string.wortise).equals(network) && settings.getSettings().getWortiseRewardedUnitId() != null) {
            interstitial = new com.wortise.ads.rewarded.RewardedAd(activity, settings.getSettings().getWortiseRewardedUnitId());
            interstitial.loadAd();
        }
    }

    @NonNull
    @Override
    public ContextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContextHolder((EpisodeAdapter) this,
                EpisodeBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContextHolder holder, int position) {
        Episode episode = getItem(position);
        if (episode != null) {
            holder.bind(episode, position);
        }
    }

    /** Streams the episode: its server chooser (the reward listeners' "play" path). */
    public static void openEpisode(StreamDialogHelper helper, Episode episode) {
        helper.chooseServer(episode);
    }

    /** Same as openEpisode (RewardEarnedListener's name). */
    public static void streamEpisode(StreamDialogHelper helper, Episode episode) {
        helper.chooseServer(episode);
    }

    /** The server list of the episode; a pick goes to {@link #playStream}. */
    void chooseServer(Episode episode) {
        List<StreamLink> links = episode.getStreamLinks();
        if (links == null || links.isEmpty()) {
            Toast.makeText(context, R.string.episode_no_links, Toast.LENGTH_SHORT).show();
            return;
        }
        // One row a server; a tap plays that link and closes the list (ServerSelectClickListener3).
        String[] names = new String[links.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = links.get(i).getServer();
        }
        PlaybackLauncher.listDialog(context, R.string.episode_servers, names,
                (i, dialog) -> new ServerSelectClickListener3(this, episode, names[i], links.get(i), dialog));
    }

    /**
     * Plays one link of the episode: an embed is resolved first (StreamSourceCallback gets the
     * servers / qualities), a direct link goes to the current Cast session or the app's player.
     */
    public void playStream(Episode episode, String name, StreamLink link) {
        int index = Math.max(0, episode.getStreamLinks().indexOf(link));
        if (link.getEmbed() == 1) {
            LoadingIndicator loader = new LoadingIndicator(context);
            loader.show();
            adHelper = new InterstitialAdHelper(context);
            adHelper.callback = new StreamSourceCallback(holderFor(), loader, episode, index);
            adHelper.resolve(link.getLink());
            return;
        }
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        if (session != null && session.isConnected()) {
            holderFor().castEpisode(episode, session, link.getLink());
        } else if (settings.getSettings().getPlayerMode() == 1) {
            choosePlayer(episode, index, link.getLink());
        } else {
            PlaybackLauncher.playEpisodeStream(context, link.getLink(), media, settings, episode, true);
        }
    }

    /**
     * The player sheet for a direct link (as StreamSourceCallback's for a resolved one): VLC
     * (DialogServerClickListener), MX Player (ServerSelectClickListener2), Web Video Caster and the
     * app's player (StreamDialogClickListener).
     */
    void choosePlayer(Episode episode, int index, String url) {
        ContextHolder holder = holderFor();
        Dialog dialog = PlaybackLauncher.playerSheet(context);
        PlaybackLauncher.showPlayerSheet(dialog, new DialogServerClickListener(holder, url, episode, dialog, 0),
                new ServerSelectClickListener2(holder, episode, index, url, dialog), v -> {
                    PlaybackLauncher.playEpisodeWithWebCast(context, url, episode, settings);
                    dialog.dismiss();
                }, new StreamDialogClickListener(holder, url, episode, dialog, 0));
    }

    /** The download chooser of the episode: StreamChoiceClickListener downloads the picked link. */
    public void startDownload(Episode episode) {
        List<StreamLink> links = episode.getStreamLinks();
        if (links == null || links.isEmpty()) {
            Toast.makeText(context, R.string.episode_no_links, Toast.LENGTH_SHORT).show();
            return;
        }
        CharSequence[] names = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            names[i] = links.get(i).getServer();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.episode_servers);
        builder.setCancelable(true);
        builder.setItems(names, new StreamChoiceClickListener(this, links, episode));
        builder.show();
    }

    /** A direct link picked in the download chooser (download mode 1). */
    public void startDownload(Episode episode, String url, StreamLink link) {
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(url));
        request.setTitle(seriesTitle + " : S" + (seasonNumber != null && seasonNumber.length() == 1 ? "0" : "")
                + seasonNumber + "E" + episode.getEpisodeNumber());
        request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    /** A direct link picked in the download chooser (other download modes: an external downloader). */
    public void startExternalDownload(Episode episode, String url, StreamLink link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Resolver answer of an embed picked in the download chooser (download mode 1): the built-in download. */
    public static class ServerPickHandler implements InterstitialAdHelper.AdHelperBinding {
        /** The adapter (dialogHelper is the name the quality list's listeners read). */
        public final StreamDialogHelper helper, dialogHelper;
        public final Episode episode;
        public final List links;
        public final int position;

        public ServerPickHandler(StreamDialogHelper helper, Episode episode, List links, int position) {
            this.helper = this.dialogHelper = helper;
            this.episode = episode;
            this.links = links;
            this.position = position;
        }

        /** One resolved link is downloaded at once; several are offered by quality (ServerPickListener). */
        @Override
        public void onSuccess(ArrayList<ServerItem> servers, boolean multiple) {
            if (servers == null || servers.isEmpty()) {
                onError();
            } else if (!multiple || servers.size() == 1) {
                helper.startDownload(episode, servers.get(0).url, (StreamLink) links.get(position));
            } else {
                PlaybackLauncher.showQualities(helper.context, servers, new ServerPickListener(this, episode, servers, links, position));
            }
        }

        @Override
        public void onError() {
            Toast.makeText(helper.context, R.string.episode_no_links, Toast.LENGTH_SHORT).show();
        }
    }

    /** Resolver answer of an embed picked in the download chooser (other download modes): an external downloader. */
    public static class QualityPickHandler extends ServerPickHandler {
        public QualityPickHandler(StreamDialogHelper helper, Episode episode, List links, int position) {
            super(helper, episode, links, position);
        }

        /** As ServerPickHandler, for the external downloader (QualityPickListener). */
        @Override
        public void onSuccess(ArrayList<ServerItem> servers, boolean multiple) {
            if (servers == null || servers.isEmpty()) {
                onError();
            } else if (!multiple || servers.size() == 1) {
                helper.startExternalDownload(episode, servers.get(0).url, (StreamLink) links.get(position));
            } else {
                PlaybackLauncher.showQualities(helper.context, servers, new QualityPickListener(this, episode, servers, links, position));
            }
        }
    }

    private ContextHolder holderFor() {
        return new ContextHolder((EpisodeAdapter) this, null);
    }

    /** A row of the list (and the per-click context the chooser listeners carry). */
    public static class ContextHolder extends RecyclerView.ViewHolder {
        public final EpisodeAdapter adapter, outer;
        public final StreamDialogHelper helper, dialogHelper;
        public final EpisodeBaseBinding binding;
        /** The guest resume observation of the bound episode, dropped on rebind. */
        private androidx.lifecycle.LiveData resumeLive;
        private androidx.lifecycle.Observer resumeObserver;

        public ContextHolder(EpisodeAdapter adapter, EpisodeBaseBinding binding) {
            super(binding != null ? binding.getRoot() : new View(adapter.context));
            this.adapter = this.outer = adapter;
            this.helper = this.dialogHelper = adapter;
            this.binding = binding;
        }

        void bind(Episode episode, int position) {
            binding.eptitle.setText(episode.getName());
            binding.epoverview.setText(episode.getOverview());
            Glide.with(helper.context).load(episode.getStillPath()).centerCrop().into(binding.epcover);
            binding.resumeProgressBar.setVisibility(View.GONE);
            binding.timeRemaining.setVisibility(View.GONE);
            if (resumeLive != null) {
                resumeLive.removeObserver(resumeObserver);
                resumeLive = null;
                resumeObserver = null;
            }
            if (PlaybackLauncher.getUserId(helper.context) != null) {
                // A signed-in user's resume point is kept by the backend.
                helper.repository.mediaApi.getResume(String.valueOf(episode.getId()), helper.settings.getSettings().apiKey)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new EpisodeResumeObserver(this, episode));
            } else if (helper.context instanceof androidx.lifecycle.LifecycleOwner) {
                resumeLive = helper.repository.seasonDao.getResumeById(episode.getId());
                resumeObserver = new ObserverAdapter(0, this, episode);
                resumeLive.observe((androidx.lifecycle.LifecycleOwner) helper.context, resumeObserver);
            }
            binding.miniPlay.setOnClickListener(new StreamPlayClickListener(this, episode, position));
            binding.epcover.setOnClickListener(new StreamPlayClickListener(this, episode, position));
            binding.rootLayout.setOnClickListener(new EpisodeMenuOpenListener(this, episode, position));
            binding.downloadEpisode.setOnClickListener(new DownloadOrWatchClickListener(this, episode, position, 0));
        }

        /** Play button (after the login / stream checks of StreamPlayClickListener): the unlock gate, then the server chooser. */
        public void onPlayClicked(Episode episode, int position) {
            unlockThen(episode, position, false);
        }

        /** Download button of the mini-play sheet: the unlock gate, then the download chooser. */
        public void onEpisodeClick(Episode episode, int position) {
            unlockThen(episode, position, true);
        }

        /** Download button of the row (after DownloadOrWatchClickListener's checks). */
        public void onDownloadClicked(Episode episode, int position) {
            unlockThen(episode, position, true);
        }

        /**
         * A subscriber goes on at once; a premium title asks for a subscription, or for a rewarded ad
         * when the settings allow watching ads to unlock (the ad listeners then call back
         * openEpisodeAt / startEpisode / playEpisode / downloadEpisode for a download and
         * openEpisode / streamEpisode to play).
         */
        void unlockThen(Episode episode, int position, boolean download) {
            Context context = helper.context;
            if (com.applovin.impl.kx_2.c(helper.authManager) == 1 || !Integer.valueOf(1).equals(helper.premium)) {
                if (download) {
                    downloadEpisode(episode, position);
                } else {
                    helper.chooseServer(episode);
                }
            } else if (helper.settings.getSettings().getWatchAdsToUnlock() == 1) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_subscribe);
                dialog.setCancelable(false);
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                        new RewardedAdClickListener(this, episode, position, download, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(
                        new app.ui.actions.MediaActionClickListener(1, this, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            } else {
                app.ui.listeners.AppDialogs.showPremiumDialog(context);
            }
        }

        public void openEpisodeAt(Episode episode, int position) {
            downloadEpisode(episode, position);
        }

        public void startEpisode(Episode episode, int position) {
            downloadEpisode(episode, position);
        }

        public void playEpisode(Episode episode, int position) {
            downloadEpisode(episode, position);
        }

        /** The download chooser of the episode. */
        public void downloadEpisode(Episode episode, int position) {
            helper.startDownload(episode);
        }

        /** The app's player with a resolved link of the episode. */
        public void startPlayback(int index, String url, Episode episode, StreamLink link) {
            PlaybackLauncher.playEpisodeStream(helper.context, url, helper.media, helper.settings, episode, true);
        }

        /** Same as startPlayback (the app-player button of the player sheet). */
        public void playStream(int index, String url, Episode episode, StreamLink link) {
            startPlayback(index, url, episode, link);
        }

        /** The app's player with a resolved server of the episode (the cast / server choosers). */
        public void playInternal(Episode episode, int index, String url) {
            startPlayback(index, url, episode, null);
        }

        /** Same as castEpisode (the cast / server choosers). */
        public void castStream(Episode episode, CastSession session, String url) {
            castEpisode(episode, session, url);
        }

        /** The external player (MX Player) with a link of the episode. */
        public void playExternal(int index, String url, Episode episode, StreamLink link) {
            PlaybackLauncher.launchMxPlayer(helper.context, url, episode);
        }

        /**
         * Sends a link to the connected cast device through the queue popup (play now, play next,
         * add to queue: CastQueueMenuListener), as the series rows do.
         */
        public void castEpisode(Episode episode, CastSession session, String url) {
            MediaInfo mediaInfo = PlaybackLauncher.castMedia(url, helper.seriesTitle + " : " + episode.getName(),
                    episode.getStillPath(), MediaMetadata.MEDIA_TYPE_TV_SHOW);
            View anchor = binding != null ? itemView : ((Activity) helper.context).findViewById(android.R.id.content);
            PlaybackLauncher.showQueuePopup(helper.context, anchor, new CastQueueMenuListener(this, mediaInfo, session.getRemoteMediaClient(), 0));
        }

        /** The chooser context of one resolved embed (CastSourceChoiceListener / StreamChoiceListener). */
        public static class SourceHolder {
            public final ContextHolder contextHolder;
            public final EpisodeAdapter adapter;

            public SourceHolder(ContextHolder contextHolder) {
                this.contextHolder = contextHolder;
                this.adapter = contextHolder.adapter;
            }

            public void playInternal(Episode episode, int index, String url) {
                contextHolder.playInternal(episode, index, url);
            }

            public void playExternal(int index, String url, Episode episode, StreamLink link) {
                contextHolder.playExternal(index, url, episode, link);
            }

            public void castStream(Episode episode, CastSession session, String url) {
                contextHolder.castEpisode(episode, session, url);
            }
        }
    }
}
