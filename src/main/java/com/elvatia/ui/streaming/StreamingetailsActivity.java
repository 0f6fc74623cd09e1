package com.elvatia.ui.streaming;

import android.app.Dialog;
import android.content.SharedPreferences;

import session.SessionClient;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.local.entity.Stream;
import com.elvatia.ui.viewmodels.LoginViewModel;
import com.elvatia.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import api.MediaRepository;
import api.SearchViewModel2;
import app.callbacks.LiveDataObserver2;
import app.misc.MultiTypeHandler;
import app.model.MediaSource;
import app.player.binding.StreamingDetailsBinding;
import app.playservices.PlayServices;
import app.settings.AppSettings;
import app.ui.actions.CallbackAdapter;
import app.ui.listeners.PlaybackLauncher;
import com.paypal.pyplcheckout.ui.utils.ClickDispatcher;
import config.ConfigProvider;
import dagger.android.AndroidInjection;
import androidx.recyclerview.widget.LinearLayoutManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import managers.AuthManager;
import models.StatusResponse;

/**
 * The live-streaming details screen. It is opened with the channel under the "movie" extra, loads
 * the channel from the backend and fills the screen through {@link LiveDataObserver2} (kind 2):
 * backdrop, texts, genre, views, favourite, report, share and play. The play button
 * ({@link PlayClickListener}) goes through the webview countdown, an ad ({@link #playWithAd}) or
 * straight to {@link #playMedia}; the chosen link is cast, offered in the player chooser or played
 * in the app's player through {@link PlaybackLauncher}.
 */
public class StreamingetailsActivity extends AppCompatActivity {

    /** Read by the listeners before they use the screen (no other meaning). */
    public static int REQUEST_CODE = 0;
    public static int requestCode = 0;
    public static int mode = 0;

    // The app's stores under the names this screen's listeners use.
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppSettings settingsManager;
    @Inject
    public AppSettings settingsProvider;
    @Inject
    public AppSettings appSettings;
    @Inject
    public AuthManager authManager;
    /** The session whose premium flag decides ads and premium channels. */
    @Inject
    public AuthManager subscriptionManager;
    @Inject
    public ConfigProvider adsMode;
    @Inject
    public MediaRepository mediaRepository;
    @Inject
    public SearchViewModel2 searchViewModel;
    @Inject
    public SharedPreferences sharedPreferences;

    public StreamingDetailsBinding binding;
    public StreamingDetailViewModel streamingDetailViewModel;
    /** The same view model under the name the report and watch-list listeners use. */
    public StreamingDetailViewModel detailViewModel;
    public LoginViewModel loginViewModel;

    public Media media;
    /** The channel as a local favourite row (set by the details observer). */
    public Stream stream;
    /** The channel's stream source, as the backend answers it for this device. */
    public MediaSource mediaSource;
    public String genreName;
    public boolean isFavorite;
    /** The purchase-code check (HomeFragment2) stored a pass; the details observer closes the task when not. */
    public boolean verified;

    public CastSession castSession;
    public MaxRewardedAd applovinAd;
    public RewardedAd rewardedAd;
    public CountDownTimer countDownTimer;
    /** The banner container the ad set-up fills. */
    public ViewGroup adLoader;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        verified = SessionClient.isLicensed(sharedPreferences);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_streaming_details);
        adLoader = binding.bannerLayout;
        media = getIntent().getParcelableExtra("movie");

        streamingDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        detailViewModel = streamingDetailViewModel;
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.playButton.setVisibility(View.GONE);

        loadRewardedAds();

        streamingDetailViewModel.streamDetailMutableLiveData.observe(this, new LiveDataObserver2(this, 2));
        streamingDetailViewModel.streamDetailMutableLiveData.observe(this, this::loadRelated);
        streamingDetailViewModel.getStreamingDetail(media.getId());
    }

    /**
     * Loads the rewarded ad of the network the settings name (Applovin or AdMob), or starts Appodeal,
     * whose rewarded video the watch-an-ad button shows (AdNetworkClickListener).
     */
    private void loadRewardedAds() {
        String adNetwork = settingsProvider.getSettings().getAdNetwork();
        if (getString(R.string.applovin).equals(adNetwork) && settingsProvider.getSettings().getApplovinRewardUnitId() != null) {
            applovinAd = MaxRewardedAd.getInstance(settingsProvider.getSettings().getApplovinRewardUnitId(), this);
            applovinAd.loadAd();
        } else if ("Admob".equals(adNetwork) && settingsProvider.getSettings().getAdUnitIdRewarded() != null) {
            RewardedAd.load(this, settingsProvider.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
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
        } else if ("Appodeal".equals(adNetwork)) {
            Appodeal.initialize(this, settingsProvider.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO, new AppodealInitListener());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PlayServices.isAvailable(this)) {
            castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        compositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * The related channels: the other channels of the channel's genre, in a row whose tap opens the
     * picked channel's screen in place of this one (RelatedstreamingAdapter).
     */
    public void loadRelated(Media channel) {
        if (channel.getGenres() == null || channel.getGenres().isEmpty()) {
            return;
        }
        compositeDisposable.add(mediaRepository.mediaApi.getStreamingByGenre(String.valueOf(channel.getGenres().get(0).getId()), settingsManager.getSettings().apiKey, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    RelatedstreamingAdapter related = new RelatedstreamingAdapter();
                    related.context = this;
                    related.items = new ArrayList<>();
                    for (Media other : answer.getData()) {
                        if (!other.getId().equals(channel.getId())) {
                            related.items.add(other);
                        }
                    }
                    binding.relatedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    binding.relatedList.setAdapter(related);
                }, Timber::e));
    }

    /** The channel's stream source for this device (the details observer asks for it). */
    public void onStreamLoaded(MediaSource source) {
        mediaSource = source;
    }

    /** The backend's favourite status of this channel: sets the watch-list icon. */
    public void onFavoriteStatus(StatusResponse status) {
        isFavorite = status != null && "favorite".equals(status.getStatus());
        binding.favoriteImage.setImageResource(isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /**
     * Plays the channel: with several servers and the server dialog on, the servers are offered
     * ({@link OptionDialogClickListener}); otherwise the channel's own link is played.
     */
    public void playMedia(Media media) {
        List<MediaSource> sources = media.getSources();
        if (settingsManager.getSettings().getServerDialogSelection() == 1 && sources != null && sources.size() > 1) {
            String[] names = new String[sources.size()];
            for (int i = 0; i < sources.size(); i++) {
                MediaSource source = sources.get(i);
                names[i] = settingsManager.getSettings().getShowServerLang() == 1
                        ? source.getServer() + " - " + source.getLang() : source.getServer();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.select_qualities));
            builder.setItems(names, new OptionDialogClickListener(0, this, media));
            builder.show();
        } else {
            play(media);
        }
    }

    /**
     * Plays the channel's link: the stream source the backend gave for this device when there is
     * one, else the channel's first server, else the channel's own link.
     */
    public void play(Media media) {
        MediaSource source = mediaSource;
        if (source == null && media.getSources() != null && !media.getSources().isEmpty()) {
            source = media.getSources().get(0);
        }
        String url = source != null && source.getLink() != null ? source.getLink() : media.getLink();
        if (url == null || url.isEmpty()) {
            Toast.makeText(this, R.string.streaming_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        if (castSession != null && castSession.isConnected()) {
            castMedia(media, url);
        } else if (settingsProvider.getSettings().getPlayMode() == 1) {
            castMediaWithSource(media, url, source);
        } else {
            playMediaWithSource(media, url, source);
        }
    }

    /** The server at index of the servers list. */
    public void playServer(int index, Media media, String url) {
        playMediaWithSource(media, url, media.getSources().get(index));
    }

    /** The link in the app's player (as a "streaming" item). */
    public void playStream(Media media, String url, MediaSource source) {
        playMediaWithSource(media, url, source);
    }

    public void playMediaWithSource(Media media, String url, MediaSource source) {
        PlaybackLauncher.playInApp(this, url, media, source);
    }

    /** The ad dialog: watch an ad first ({@link AdNetworkClickListener}), or subscribe. */
    public void playWithAd(Media media) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.watch_to_unlock);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
        CallbackAdapter.copyWindowAttributes(dialog, lp);
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdNetworkClickListener(dialog, media, this));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(1, this, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /** The player chooser (VLC, MX Player, the app's player, Web Video Caster) for the link. */
    public void castMediaWithSource(Media media, String url, MediaSource source) {
        Dialog dialog = PlaybackLauncher.playerSheet(this);
        dialog.setCancelable(false);
        PlaybackLauncher.showPlayerSheet(dialog, new DialogClickListener(this, url, dialog, 0), new ActivityDialogClickListener(this, url, dialog, 0),
                new EpisodeDialogClickListener(this, url, dialog, 0), new StreamingActionClickListener(this, media, url, source, dialog));
    }

    /** Sends the link to the connected cast device through the queue popup. */
    public void castMedia(Media media, String url) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, media.getName());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, genreName);
        if (media.getPosterPath() != null) {
            metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
        }
        MediaInfo mediaInfo = new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setMetadata(metadata)
                .build();
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected()) {
            Toast.makeText(this, R.string.unable_cast, Toast.LENGTH_SHORT).show();
            return;
        }
        RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            Toast.makeText(this, R.string.unable_cast, Toast.LENGTH_SHORT).show();
            return;
        }
        PopupMenu popup = new PopupMenu(this, binding.playButton);
        popup.getMenuInflater().inflate(R.menu.popup_add_to_queue, popup.getMenu());
        popup.setOnMenuItemClickListener(new CastMenuItemClickListener(this, mediaInfo, remoteMediaClient));
        popup.show();
    }

    /** Removal from the online favourites: a toast once the backend answers. */
    public static final class RemoveFavoriteObserver implements Observer<StatusResponse> {
        public final StreamingetailsActivity activity;

        public RemoveFavoriteObserver(StreamingetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }

        @Override
        public void onNext(@NonNull StatusResponse response) {
            Toast.makeText(activity, R.string.remove_watch_list, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            Timber.e(e);
            Toast.makeText(activity, "Could not remove from Watchlist", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }

    /** Addition to the online favourites: a toast naming the channel once the backend answers. */
    public static final class AddFavoriteObserver implements Observer<StatusResponse> {
        public final StreamingetailsActivity activity;
        public final Media media;

        public AddFavoriteObserver(StreamingetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }

        @Override
        public void onNext(@NonNull StatusResponse response) {
            Toast.makeText(activity, "Added " + media.getName() + " To Watchlist", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            Timber.e(e);
            Toast.makeText(activity, "Could not add " + media.getName() + " To Watchlist", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * The webview dialog's countdown (10 s, the seconds left shown in its text): when it ends the
     * dialog closes and the channel plays.
     */
    public static final class WebviewTimer extends CountDownTimer {
        public final Dialog dialog;
        public final Media media;
        public final StreamingetailsActivity activity;

        public WebviewTimer(Dialog dialog, Media media, StreamingetailsActivity activity) {
            super(10000, 1000);
            this.dialog = dialog;
            this.media = media;
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TextView countdown = dialog.findViewById(R.id.webview_countdown);
            if (countdown != null) {
                countdown.setText(String.valueOf(millisUntilFinished / 1000));
            }
        }

        @Override
        public void onFinish() {
            dialog.dismiss();
            activity.playMedia(media);
        }
    }
}
