package app.vallevo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.kx_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.elvatia.R;
import com.elvatia.data.local.entity.Download;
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
import app.ads.DownloadQualityCallback;
import app.misc.MultiTypeHandler;
import app.model.Episode;
import app.model.StreamLink;
import app.playback.actions.DownloadActions;
import app.playservices.PlayServices;
import app.player.binding.ResumeBinding;
import app.settings.AppSettings;
import app.ui.actions.CallbackAdapter;
import app.ui.listeners.AppConstants;
import app.ui.listeners.PlaybackLauncher;
import app.ui.listeners.QueueMenuItemClickListener;
import app.video.api.InterstitialAdHelper;
import checks.SettingsChecks;
import comments.CommentsAdapter;
import config.ConfigProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AuthManager;
import managers.TokenManager;

/**
 * The episodes of one season on the series screen (ValleVoActivity.comments), each row with its
 * resume bar and a menu (preview, report, comments). A tap picks a server and plays the episode in
 * the player the settings choose, or on the cast device; premium episodes need a subscription.
 * The episode comments dialog (list, post, delete) keeps its adapter here (commentsAdapter).
 */
public class CommentsFragment extends RecyclerView.Adapter<CommentsFragment.EpisodeViewHolder> {

    public final Context context;
    /** The settings, under the names the row's listeners use. */
    public final AppSettings appSettings;
    public final AppSettings settings;
    public final AppSettings settingsManager;
    public final MediaRepository mediaRepository;
    public final MediaRepository repository;
    public final AuthManager authManager;
    public final TokenManager tokenManager;
    /** The signed-in user, handed to the comments list (own comments can be deleted). */
    public final ConfigProvider authInfo;
    public final SharedPreferences preferences;

    /** The episodes shown; ValleVoActivity reverses them in place (reversed flips with it). */
    public final List<Episode> items = new ArrayList<>();
    public boolean reversed;
    /** The series and the season the episodes belong to. */
    public Media media;
    public String serieName;
    public String seasonNumber;

    public CommentsAdapter commentsAdapter;

    /** Ads of the rows: the web pre-roll timer, the link resolvers and the rewarded ads. */
    public boolean webViewLoaded;
    public CountDownTimer adTimer;
    public InterstitialAdHelper interstitialHelper;
    public InterstitialAdHelper interstitial;
    public com.wortise.ads.rewarded.RewardedAd wortiseAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    public RewardedAd fullScreenAd;

    public CommentsFragment(Context context, AppSettings appSettings, MediaRepository mediaRepository, AuthManager authManager,
                            TokenManager tokenManager, ConfigProvider authInfo, SharedPreferences preferences) {
        this.context = context;
        this.appSettings = appSettings;
        this.settings = appSettings;
        this.settingsManager = appSettings;
        this.mediaRepository = mediaRepository;
        this.repository = mediaRepository;
        this.authManager = authManager;
        this.tokenManager = tokenManager;
        this.authInfo = authInfo;
        this.preferences = preferences;
        if (kx_2.c(authManager) != 1) {
            String network = appSettings.getSettings().getRewardedAdNetwork();
            if (context.getString(R.string.wortise).equals(network)) {
                wortiseAd = new com.wortise.ads.rewarded.RewardedAd(context, appSettings.getSettings().getWortiseRewardUnitId());
                wortiseAd.loadAd();
            } else if (context.getString(R.string.admob).equals(network)) {
                reloadAd();
            } else if (context.getString(R.string.appodeal).equals(network)) {
                // The rows' Appodeal rewarded video (RewardedAdClickListener) needs the SDK started.
                Appodeal.initialize(context, appSettings.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO, new AdInitializationCallback());
            }
        }
    }

    /** Shows a season: its episodes, with the series they belong to. */
    public void addToContent(List<Episode> episodes, Media media, String serieName, String seasonNumber) {
        this.media = media;
        this.serieName = serieName;
        this.seasonNumber = seasonNumber;
        this.items.clear();
        this.items.addAll(episodes);
        this.reversed = false;
        notifyDataSetChanged();
    }

    /** Shows a season's episodes answered for the series screen (ValleVoActivity.seasonAdapter), keeping the series shown. */
    public void setData(List<Episode> episodes, Context context, SharedPreferences sharedPreferences, MediaRepository mediaRepository) {
        this.items.clear();
        this.items.addAll(episodes);
        this.reversed = false;
        notifyDataSetChanged();
    }

    /** Loads the next AdMob rewarded ad (after one was shown). */
    public void reloadAd() {
        RewardedAd.load(context, appSettings.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        fullScreenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        rewardedAd = null;
                        fullScreenAd = null;
                    }
                });
    }

    /** A link for the episode in the app's player. */
    public void playStream(Episode episode, String url, StreamLink link) {
        PlaybackLauncher.playInApp(context, url, media, episode);
    }

    public void playInternal(Episode episode, String url, StreamLink link) {
        playStream(episode, url, link);
    }

    /** A link for the episode in an installed video player of the user's choice. */
    public void playExternal(Episode episode, String url, StreamLink link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra("title", serieName + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName());
        context.startActivity(Intent.createChooser(intent, episode.getName()));
    }

    /**
     * Downloads the episode's first link with the app's download manager, as the film screen does
     * (DownloadActions): the episode is kept in the offline downloads list with its local file.
     */
    public static void handleEpisode(CommentsFragment fragment, Episode episode) {
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            Toast.makeText(fragment.context, R.string.episode_no_links, Toast.LENGTH_SHORT).show();
            return;
        }
        download(fragment, episode, episode.getVideos().get(0).getLink());
    }

    /** A link on a video host, which the link resolver turns into the host's file. */
    public static boolean needsResolving(StreamLink link) {
        return !Integer.valueOf(1).equals(link.getEmbed()) && Integer.valueOf(1).equals(link.getResolvable());
    }

    /** Resolves the link (the resolver set up as SourceChoiceClickListener sets it up) for the answer. */
    public void resolve(StreamLink link, InterstitialAdHelper.AdHelperBinding answer) {
        interstitialHelper = new InterstitialAdHelper(context);
        if (appSettings.getSettings().getAdTagUrl() != null && !SettingsChecks.isDisabled(appSettings)) {
            InterstitialAdHelper.adHandler = com.google.ads.interactivemedia.v3.internal.a_2.e(appSettings, interstitialHelper);
        }
        InterstitialAdHelper.configKey = AppConstants.apiKey;
        interstitialHelper.callback = answer;
        interstitialHelper.extract(link.getLink());
    }

    /** Downloads a link of the episode (its own, or the file the link resolver found for it). */
    public static void download(CommentsFragment fragment, Episode episode, String url) {
        Download download = new Download();
        download.setId(String.valueOf(episode.getId()));
        download.setTitle(fragment.serieName + " S0" + fragment.seasonNumber + "E" + episode.getEpisodeNumber());
        download.setPosterPath(episode.getStillPath());
        download.setType("serie");
        DownloadActions.download(fragment.context, fragment.mediaRepository, download, url);
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeViewHolder(ResumeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        Episode episode = items.get(position);
        ResumeBinding binding = holder.binding;
        binding.episodeTitle.setText(episode.getEpisodeNumber() + ". " + episode.getName());
        binding.episodeOverview.setText(episode.getOverview());
        PlaybackLauncher.loadImage(context, episode.getStillPath(), binding.episodeStill);
        binding.episodeMenu.setOnClickListener(new EpisodeItemMenuClickListener(holder, episode, position));
        binding.getRoot().setOnClickListener(v -> holder.unlock(true, episode, position));
        binding.resumeProgressLayout.setVisibility(View.GONE);
        if (holder.resumeData != null) {
            holder.resumeData.removeObservers((LifecycleOwner) context);
            holder.resumeData = null;
        }
        if (settingsManager.getSettings().getDisableResume() != 1 && context instanceof LifecycleOwner) {
            if (settingsManager.getSettings().getResumeOffline() != 1) {
                // The player keeps the position on the backend then (EasyPlexMainPlayer), so the row reads it there.
                mediaRepository.mediaApi.getResume(String.valueOf(episode.getId()), settingsManager.getSettings().apiKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResumeProgressSubscriber(holder, episode));
            } else if (preferences.getBoolean("main_account", false)) {
                holder.resumeData = observeResume(mediaRepository.seasonDao.getResume(episode.getId()), (LifecycleOwner) context, new ResumeProgressObserver2(holder, episode));
            } else {
                Integer owner = settingsManager.getSettings().getProfileSelection() == 1
                        ? authManager.getCurrentProfile().getId() : authManager.getCurrentUser().getId();
                if (owner != null) {
                    holder.resumeData = observeResume(mediaRepository.seasonDao.getResumeByProfile(episode.getId(), owner), (LifecycleOwner) context, new ResumeProgressObserver(holder, episode));
                }
            }
        }
    }

    private static <T> LiveData<T> observeResume(LiveData<T> data, LifecycleOwner owner, Observer<? super T> observer) {
        data.observe(owner, observer);
        return data;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One episode row. */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /** Read when Appodeal's initialisation finishes; no flag is set. */
        public static final int defaultFlag = 0;

        public final ResumeBinding binding;
        public final CommentsFragment fragment;
        public final CommentsFragment outer;
        /** The resume position the row currently follows, if any. */
        LiveData<?> resumeData;

        public EpisodeViewHolder(@NonNull ResumeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.fragment = CommentsFragment.this;
            this.outer = CommentsFragment.this;
        }

        /**
         * Picks a server: with one link it is taken at once, with several the user chooses. The
         * choice goes to SourceChoiceClickListener (embed, resolver, cast or player); a first link
         * taken at once that needs resolving goes to CastSourcesCallback.
         */
        public void playEpisode(Episode episode, int position) {
            List<StreamLink> videos = episode.getVideos();
            if (videos == null || videos.isEmpty()) {
                Toast.makeText(context, R.string.episode_no_links, Toast.LENGTH_SHORT).show();
                return;
            }
            CastSession session = PlayServices.isAvailable(context)
                    ? CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession() : null;
            SourceChoiceClickListener listener = new SourceChoiceClickListener(this, episode, session, position);
            // As the film and live screens: the list only with the server dialog on, "server - lang" with show_server_lang.
            if (videos.size() == 1 || settings.getSettings().getServerDialogSelection() != 1) {
                StreamLink first = videos.get(0);
                if (needsResolving(first)) {
                    // The first link, with no list, is resolved for CastSourcesCallback: the players,
                    // or the cast device from the quality list.
                    resolve(first, new CastSourcesCallback(this, episode, position));
                } else {
                    listener.onClick(null, 0);
                }
                return;
            }
            CharSequence[] servers = new CharSequence[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                StreamLink link = videos.get(i);
                servers[i] = settings.getSettings().getShowServerLang() == 1 ? link.getServer() + " - " + link.getLang() : link.getServer();
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.episode_servers)
                    .setItems(servers, listener)
                    .show();
        }

        /**
         * Downloads the episode: its first link, or, when that link is on a video host, the file
         * the link resolver finds there (DownloadQualityCallback: the quality the user picks when
         * the host has several), as before it is played.
         */
        public void downloadEpisode(Episode episode, int position) {
            List<StreamLink> videos = episode.getVideos();
            if (videos != null && !videos.isEmpty() && needsResolving(videos.get(0))) {
                resolve(videos.get(0), new DownloadQualityCallback(position, context, this, episode));
            } else {
                handleEpisode(fragment, episode);
            }
        }

        /** Plays a chosen link in the app's player. */
        public void startPlayer(int position, String url, Episode episode, StreamLink link) {
            fragment.playStream(episode, url, link);
        }

        /** Same as startPlayer (a picked server of the quality list's player sheet). */
        public void onStreamSelected(int position, String url, Episode episode, StreamLink link) {
            fragment.playStream(episode, url, link);
        }

        public void playStream(int position, String url, Episode episode, StreamLink link) {
            fragment.playStream(episode, url, link);
        }

        /** Downloads the file the link resolver found for the episode (DownloadQualityCallback's answer). */
        public void startStream(int position, String url, Episode episode, StreamLink link) {
            download(fragment, episode, url);
        }

        /**
         * Sends a chosen link to the connected cast device through the queue popup (play now, play
         * next, add to queue), as the film screen does: the full menu while the device's queue is
         * followed and not empty, the detached one otherwise.
         */
        public void startCast(Episode episode, CastSession session, String url) {
            MediaInfo mediaInfo = PlaybackLauncher.castMedia(url, serieName + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                    episode.getStillPath(), MediaMetadata.MEDIA_TYPE_TV_SHOW);
            PlaybackLauncher.showQueuePopup(context, itemView, new QueueMenuItemClickListener(context, mediaInfo, session.getRemoteMediaClient(), url, media));
        }

        public void castStream(Episode episode, CastSession session, String url) {
            startCast(episode, session, url);
        }

        /**
         * A row's play (play true) or download of an episode, gated as the series screen's resume
         * bar is (CollectionClickListener): a premium series needs a subscription (the check stays
         * in force); with the settings' watch-an-ad unlock on, a non-subscriber first watches the
         * rewarded ad of the settings' network (RewardedAdClickListener), after which it goes on.
         */
        public void unlock(boolean play, Episode episode, int position) {
            boolean subscribed = kx_2.c(authManager) == 1;
            if (media != null && media.getPremium() != null && media.getPremium() == 1 && !subscribed) {
                Toast.makeText(context, R.string.login_to_subscribe, Toast.LENGTH_SHORT).show();
            } else if (play && !subscribed && settingsManager.getSettings().getWebViewMode() == 1) {
                // As the history rows' gate (MediaActionClickListener kind 1): the settings' web ad
                // page shows for ten seconds (WebAdTimer), then the episode plays.
                Dialog dialog = com.criteo.publisher.i0_2.g(context, 1, R.layout.episode_webview, false);
                WindowManager.LayoutParams params = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
                CallbackAdapter.copyWindowAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                fragment.adTimer = new WebAdTimer(position, dialog, episode, this).start();
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else if (!subscribed && settingsManager.getSettings().getWatchAdsToUnlock() == 1) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_subscribe);
                dialog.setCancelable(false);
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, play, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.ads.ActionClickListener(3, context, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
                dialog.show();
            } else {
                afterReward(play, episode, position);
            }
        }

        /**
         * What a watched rewarded ad of a row unlocks (RewardedAdClickListener's listeners, as
         * RewardedVideoResumeListener): play the episode at its row position, or else download it.
         */
        public void afterReward(boolean play, Episode episode, int position) {
            if (play) {
                playEpisode(episode, position);
            } else {
                downloadEpisode(episode, position);
            }
        }
    }
}
