package com.elvatia.ui.player.activities;

import android.app.UiModeManager;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.elvatia.R;
import com.elvatia.ui.viewmodels.PlayerViewModel;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;

import javax.inject.Inject;

import app.media.MediaLink;
import app.playback.PlaybackParams;
import app.settings.AppSettings;
import databinding.ActivityEasyplexPlayerBinding;
import managers.AuthManager;
import managers.DeviceManager;
import overlay.PlayerOverlay;
import playeradapters.PlayerAdapterListener;
import session.SessionClient;

/**
 * The built-in player screen's base: it holds the screen's binding, the ExoPlayer, the item being
 * played (a MediaLink from the "easyplex_media_key" extra) and the player's UI controller
 * (PlaybackParams), and it creates the player when the screen starts and releases it when the
 * screen stops. EasyPlexMainPlayer supplies the overlay, the wiring of the playback components and
 * the saving of the resume position.
 */
public abstract class PlayerActivityBase extends AppCompatActivity {

    /** The intent extra that carries the item to play (the launchers in PlaybackLauncher put it). */
    public static final String EXTRA_MEDIA = "easyplex_media_key";

    @Inject
    public AppSettings settingsManager;

    @Inject
    public AuthManager authManager;

    @Inject
    public DeviceManager deviceManager;

    @Inject
    public SharedPreferences sharedPreferences;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /** The preference key under which the purchase-code status check stores its answer. */
    @Inject
    public String checkKey;

    /**
     * "1" starts the overlay's controls shown. Any other value (null included) disables auto
     * start.
     */
    @Inject
    public String autoStartValue;

    /**
     * The answer the status check stores when it refuses (or fails). While the stored value
     * equals it (a missing value counts as it) the player is not licensed and closes.
     */
    public String checkDefault = SessionClient.refusedAnswer();

    /** sharedPreferences under the name the lists' adapters take it by. */
    public SharedPreferences preferences;

    /** True on a television (UI mode type television). */
    public boolean isTvDevice;

    public ActivityEasyplexPlayerBinding binding;

    public PlayerViewModel playerViewModel;

    public ExoPlayer player;

    /** The same ExoPlayer under the name the resume observer uses (DataObserver kind 0). */
    public ExoPlayer mediaPlayer;

    /** The same ExoPlayer under the name the resume observer SubscriptionObserver (kind 0) uses. */
    public ExoPlayer exoPlayer;

    /** The item being played; a new item replaces it (playMedia, onResume after PiP). */
    public MediaLink mediaModel;

    public DataSource.Factory dataSourceFactory;

    public MediaSource.Factory mediaSourceFactory;

    /** The ads loader of the current ads media source, if any; released with the player. */
    public AdsLoader adsLoader;

    /** The player's UI controller: the overlay binds it and every screen action reads it. */
    private final PlaybackParams controller = new PlaybackParams();

    /** Ticks each second while the screen is started: the item's position goes to onProgress. */
    private final Handler progressHandler = new Handler(Looper.getMainLooper());

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying() && !isShowingAd()) {
                ((PlayerAdapterListener) PlayerActivityBase.this).onProgress(mediaModel, player.getCurrentPosition());
            }
            progressHandler.postDelayed(this, 1000L);
        }
    };

    /** The item (not an ad) became ready or reached its end: onMediaPrepared / onMediaCompleted. */
    private final Player.Listener itemListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (isShowingAd()) {
                return;
            }
            if (state == Player.STATE_READY) {
                ((PlayerAdapterListener) PlayerActivityBase.this).onMediaPrepared(mediaModel);
            } else if (state == Player.STATE_ENDED) {
                ((PlayerAdapterListener) PlayerActivityBase.this).onMediaCompleted(mediaModel);
            }
        }
    };

    /** True while the video view shows an ad of an ad break (a MediaLink of type "ad"). */
    private boolean isShowingAd() {
        MediaLink shown = ((com.elvatia.ui.player.views.EasyPlexPlayerView) binding.playerView).getMediaModel();
        return shown != null && "ad".equals(shown.getType());
    }

    /** Returns the overlay view to lay over the video, or null when there is none. */
    public abstract PlayerOverlay createOverlay();

    /** Wires the playback components to the player once it exists (each start). */
    public abstract void bindPlaybackComponents();

    /** Records the position of the item being played (resume and history). */
    public abstract void saveProgress();

    /** Runs once the playback components are bound. */
    public abstract void onPlaybackReady();

    public PlaybackParams getController() {
        return controller;
    }

    public PlaybackParams getPlayerController() {
        return controller;
    }

    public PlaybackParams getPlayerDelegate() {
        return controller;
    }

    public PlaybackParams getControls() {
        return controller;
    }

    public PlaybackParams getPlaybackParams() {
        return controller;
    }

    public PlaybackParams getQualityPicker() {
        return controller;
    }

    /** The ads loader the player's media sources use for their ads. */
    public AdsLoader playerDelegate() {
        return adsLoader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = sharedPreferences;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_easyplex_player);
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        isTvDevice = uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
        mediaModel = getIntent().getParcelableExtra(EXTRA_MEDIA);
        if (mediaModel != null) {
            controller.setMediaModel(mediaModel);
        }
        dataSourceFactory = buildDataSourceFactory();
        mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
        // The video follows the controller's scale mode (the resize button, the reset on start).
        controller.scaleMode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.playerView.setResizeMode(controller.scaleMode.getMode().resizeMode);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (player == null) {
            initializePlayer();
            bindPlaybackComponents();
        }
        if (this instanceof PlayerAdapterListener) {
            progressHandler.post(progressTick);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        progressHandler.removeCallbacks(progressTick);
        releasePlayer();
    }

    /** Creates the player on the view and lays the overlay over the video. */
    public void initializePlayer() {
        if (player == null) {
            player = new ExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory).build();
            mediaPlayer = player;
            exoPlayer = player;
            player.setPlayWhenReady(true);
            if (this instanceof PlayerAdapterListener) {
                player.addListener(itemListener);
            }
        }
        binding.playerView.setPlayer(player);
        if (adsLoader != null) {
            adsLoader.setPlayer(player);
        }
        PlayerOverlay overlay = createOverlay();
        if (overlay != null) {
            FrameLayout frame = binding.playerView.getOverlayFrameLayout();
            if (frame != null) {
                frame.removeAllViews();
                frame.addView(overlay);
            }
        }
    }

    /** Saves the position while the player still has it, then releases the player. */
    public void releasePlayer() {
        if (player != null) {
            saveProgress();
            player.release();
            player = null;
            mediaPlayer = null;
            exoPlayer = null;
            binding.playerView.setPlayer(null);
        }
        if (adsLoader != null) {
            adsLoader.setPlayer(null);
        }
    }

    /**
     * HTTP data for the item being played: the app's user agent, or the item's own user agent and
     * referer header when it needs them (hasHeader 1).
     */
    public DataSource.Factory buildDataSourceFactory() {
        return buildDataSourceFactory(mediaModel);
    }

    /** The same for the given item: the one about to play, which may not be the mediaModel field yet. */
    public DataSource.Factory buildDataSourceFactory(MediaLink mediaModel) {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(this, getString(R.string.app_name)))
                .setAllowCrossProtocolRedirects(true);
        if (mediaModel != null && mediaModel.getHasHeader() == 1) {
            if (mediaModel.getUserAgent() != null && !mediaModel.getUserAgent().isEmpty()) {
                http.setUserAgent(mediaModel.getUserAgent());
            }
            if (mediaModel.getHeader() != null && !mediaModel.getHeader().isEmpty()) {
                http.setDefaultRequestProperties(Collections.singletonMap("Referer", mediaModel.getHeader()));
            }
        }
        return new DefaultDataSource.Factory(this, http);
    }

    /** The media source of model: its video link (HLS when hls is 1) and its subtitle file, if any. */
    public MediaSource buildMediaSource(MediaLink model) {
        return buildMediaSource(model, model.getSubtitle());
    }

    /**
     * Shows the subtitle file at url (labelled label) on the item playing: its source is rebuilt
     * with that file and playing goes on from the same position.
     */
    public void applySubtitle(String url, String label) {
        if (player == null || mediaModel == null) {
            return;
        }
        player.setMediaSource(buildMediaSource(mediaModel, url), false);
        player.prepare();
        controller.selectSubtitle(url);
        controller.setSubtitleLabel(label);
    }

    /**
     * Plays model (the same item with another subtitle or link) in place of the item playing, from
     * the same position.
     */
    public void resumePlayback(MediaLink model) {
        mediaModel = model;
        dataSourceFactory = buildDataSourceFactory();
        mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
        controller.setMediaModel(model);
        if (player != null) {
            player.setMediaSource(buildMediaSource(model), false);
            player.prepare();
        }
    }

    /** Hides the dimmed overlay once a new link is handed to the player (the stream source list). */
    public void hideLoadingView() {
        binding.overlayView.setVisibility(android.view.View.GONE);
    }

    /** Hides the skip-intro button. */
    public void hideSkipIntro() {
        binding.skipIntro.setVisibility(android.view.View.GONE);
    }

    /** The media source of model's video link with the subtitle file at subtitle (null: none). */
    public MediaSource buildMediaSource(MediaLink model, String subtitle) {
        MediaItem.Builder item = new MediaItem.Builder().setUri(Uri.parse(model.getVideoUrl()));
        if (model.getHls() == 1) {
            item.setMimeType(MimeTypes.APPLICATION_M3U8);
        }
        if (subtitle != null && !subtitle.isEmpty() && !"null".equals(subtitle)) {
            String lower = subtitle.toLowerCase();
            String mimeType = lower.endsWith(".vtt") ? MimeTypes.TEXT_VTT
                    : lower.endsWith(".ssa") || lower.endsWith(".ass") ? MimeTypes.TEXT_SSA : MimeTypes.APPLICATION_SUBRIP;
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle))
                            .setMimeType(mimeType)
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        return mediaSourceFactory.createMediaSource(item.build());
    }
}
