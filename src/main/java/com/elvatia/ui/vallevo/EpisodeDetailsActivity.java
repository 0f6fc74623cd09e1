package com.elvatia.ui.vallevo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.applovin.impl.kx_2;
import com.elvatia.R;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.di.Injectable;
import com.google.android.exoplayer2.analytics.CastQueueMenuHandler;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import javax.inject.Inject;

import app.model.StreamLink;
import app.player.binding.EpisodeDetailsBinding;
import app.playservices.PlayServices;
import app.settings.AppSettings;
import app.ui.listeners.AppDialogs;
import app.ui.listeners.PlaybackLauncher;
import app.vallevo.EpisodeDetailsPresenter;
import app.video.model.ServerItem;
import dagger.android.AndroidInjection;
import managers.AuthManager;

/**
 * A latest episode's screen. The episode handed in as "movie" (a LatestEpisodes) is played from
 * its links: one link streams at once, several are offered as a list (EpisodeDetailsPresenter),
 * and a premium episode needs a subscription.
 */
public class EpisodeDetailsActivity extends AppCompatActivity implements Injectable {

    /** Read by the listeners before they use the screen (no other meaning). */
    public static int REQUEST_CODE = 0;
    public static int requestCode = 0;
    public static int mode = 0;
    public static int flags = 0;

    @Inject
    public AppSettings appSettings;
    @Inject
    public AuthManager authManager;

    // The settings store under the names this screen's listeners use (one store).
    public AppSettings settings;
    public AppSettings settingsManager;

    public EpisodeDetailsBinding binding;
    public LatestEpisodes episode;
    public EpisodeDetailsPresenter presenter;
    public RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_episode_details);
        settings = settingsManager = appSettings;
        episode = getIntent().getParcelableExtra("movie");
        presenter = new EpisodeDetailsPresenter(this, episode);
        binding.titleText.setText(PlaybackLauncher.mediaTitle);
        binding.backButton.setOnClickListener(new app.callbacks.ClickDispatcher2(this, 3));
        binding.seriePlayButton.setOnClickListener(v -> play());
    }

    /** Plays the episode unless it is premium and the user has no subscription. */
    public void play() {
        if (episode.getPremium() != null && episode.getPremium() == 1 && kx_2.c(authManager) != 1) {
            AppDialogs.showPremiumDialog(this);
            return;
        }
        ArrayList<ServerItem> sources = new ArrayList<>();
        if (episode.getVideos() != null) {
            for (StreamLink link : episode.getVideos()) {
                ServerItem item = new ServerItem();
                item.quality = link.getServer();
                item.url = link.getLink();
                sources.add(item);
            }
        }
        if (sources.isEmpty() && episode.getLink() != null) {
            startStream(episode, episode.getLink());
            return;
        }
        presenter.onSuccess(sources, sources.size() > 1);
    }

    /** The built-in player with the chosen link of the episode, or the cast device while one is connected. */
    public void startStream(LatestEpisodes episode, String url) {
        CastSession session = PlayServices.isAvailable(this)
                ? CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession() : null;
        if (session != null && session.isConnected()) {
            castStream(session, url);
            return;
        }
        PlaybackLauncher.playInApp(this, url, episode);
    }

    /** Sends the link to the cast device through the queue popup (play now, play next, add to queue). */
    public void castStream(CastSession session, String url) {
        MediaInfo mediaInfo = PlaybackLauncher.castMedia(url, PlaybackLauncher.mediaTitle, null, MediaMetadata.MEDIA_TYPE_TV_SHOW);
        PlaybackLauncher.showQueuePopup(this, binding.seriePlayButton, new CastQueueMenuHandler(this, mediaInfo, session.getRemoteMediaClient()));
    }

    /** The player sheet's MX Player row (ShippingClickListener). */
    public void playEpisode(LatestEpisodes episode, String url) {
        PlaybackLauncher.playEpisode(this, url, episode);
    }
}
