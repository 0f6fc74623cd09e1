/*
 * Returns from ads to the movie by undoing what AdPlaybackState2 set up. It removes the ad
 * analytics listener and pauses the ad if it shared the main player. It then reattaches the
 * content player to the view and, when needed, reloads the media in adTracker and seeks to the
 * saved contentPosition. Finally it plays, clears playingAd, hides the web view, shows subtitles
 * if they are enabled and available, and nulls its own references. MAKE_AD_CALL leads to
 * AdReceivedState for a later ad, and MOVIE_FINISH leads to NoOpAdState.
 */
package app.player.ads;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import ads.AdEvent2;
import ads.AdPlayerBase;
import ads.AdState;

import analytics.AdAnalyticsListener;
import controllers.PlaybackController;
import app.playback.PlaybackParams;
import app.media.MediaLink;
import playback.PlaybackHolder;
import playback.PlaybackRefs;
import app.state.StateFactory;
import tracking.AdTrackerListener;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.ibm.icu.impl.j1_2;
import com.elvatia.ui.player.views.EasyPlexPlayerView;

import java.lang.ref.Reference;

public final class ResumeMoviePlaybackState extends AdPlayerBase {


    /**
     * Held only while init runs and cleared at its end.
     */
    public EasyPlexPlayerView playerView;

    @Override
    public AdState nextState(@NonNull AdEvent2 adEvent, @NonNull StateFactory stateFactory) {

        if (adEvent == AdEvent2.MAKE_AD_CALL) {
            return stateFactory.getState(AdReceivedState.class);
        }
        if (adEvent == AdEvent2.MOVIE_FINISH) {
            return stateFactory.getState(NoOpAdState.class);
        }
        return null;
    }


    @Override
    public void init(@NonNull PlaybackController controller) {
        super.init(controller);

        if (isIncomplete(controller)) {
            return;
        }


        final PlaybackHolder localPlaybackHolder = this.playerState;
        final PlaybackRefs localPlaybackRefs = this.adRequester;

        final MediaLink adTracker = this.adTracker;

        final ExoPlayer player;
        if (j1_2.e()) {
            player = localPlaybackHolder.mainPlayer;
        } else {
            player = localPlaybackHolder.adPlayer;
        }

        ExoPlayer contentPlayer = localPlaybackHolder.mainPlayer;


        // the ad ran on the main player, so the content has to be loaded again
        boolean wasPlayingAd = j1_2.e()
                && localPlaybackHolder.playingAd;


        final Reference reference1 = localPlaybackRefs.analyticsListenerRef;

        AdAnalyticsListener analyticsListener = reference1 != null ?
                (AdAnalyticsListener) reference1.get() : null;


        // Removes the listener that AdPlaybackState2 added; if the reference was cleared, nothing
        // is removed.
        if (analyticsListener != null) {
            player.removeAnalyticsListener(analyticsListener);
        }


        if (wasPlayingAd) {
            // Stops the ad still playing on the shared main player before the content is loaded
            // into that player again.
            player.setPlayWhenReady(false);
        }


        this.playerView = (EasyPlexPlayerView) localPlaybackHolder.playerView;


        final Reference reference = localPlaybackRefs.trackerListenerRef;


        // The view is rebound to the content player even when the ad ran on the separate ad
        // player.
        this.playerView.attachPlayer(contentPlayer,
                reference != null ? (AdTrackerListener) reference.get() : null);


        this.playerView.setMediaModel(adTracker);


        final int state = contentPlayer.getPlaybackState();

        final boolean idle = state == Player.STATE_IDLE;


        // The content is reloaded when the ad replaced it on the main player, or when the content
        // player is idle, for example never prepared or stopped by an error; otherwise it simply
        // resumes where it was paused.
        if (wasPlayingAd || idle) {

            // resetPosition false keeps the current position instead of starting at 0, and the
            // seek below then applies the stored contentPosition.
            contentPlayer.setMediaSource(adTracker.mediaSource, false);


            contentPlayer.prepare();


            // For example, content that AdPlaybackState2 paused at 125000 ms resumes at 125000 ms;
            // TIME_UNSET skips the seek.
            if (localPlaybackHolder.contentPosition != C.TIME_UNSET) {
                contentPlayer.seekTo(contentPlayer.getCurrentMediaItemIndex(), localPlaybackHolder.contentPosition);
            }
        }

        contentPlayer.setPlayWhenReady(true);


        // Cleared so that the next ad on the main player saves the content position again.
        localPlaybackHolder.playingAd = false;

        localPlaybackHolder.playerView.setVisibility(View.VISIBLE);

        final WebView webView = localPlaybackHolder.webView;


        if (webView != null) {
            webView.setVisibility(View.GONE);

            webView.clearHistory();
        }

        EasyPlexPlayerView view = (EasyPlexPlayerView) playerState.playerView;

        PlaybackParams pp = (PlaybackParams) view.getPlayerController();


        final boolean showSubtitles;


        // Both flags must hold; if either is off, the subtitle view stays hidden as the ad state
        // left it.
        if (pp.subtitlesEnabled.get() && pp.subtitlesAvailable.get()) {
            showSubtitles = true;
        } else {
            showSubtitles = false;
        }

        if (showSubtitles) {
            ((EasyPlexPlayerView) this.playerState.playerView).getSubtitleView().setVisibility(View.VISIBLE);
        }

        // These references are dropped so the state keeps no players, views or ad data after
        // returning to the movie.
        this.playerView = null;
        this.playerState = null;
        this.adRequester = null;
        this.adListener = null;
        this.adTracker = null;
    }
}
