/*
 * An ad state that plays the current ad. Its transitions send NEXT_AD back to itself, AD_CLICK to
 * VastBackState, AD_FINISH to ResumeMoviePlaybackState and VPAID_MANIFEST to VpaidManifestState.
 * On init it takes the current MediaLink from the ad data source. A VPAID ad is passed on by
 * sending VPAID_MANIFEST; any other ad is loaded into the player chosen by j1_2.e(), with the
 * content paused. It shares the PlaybackHolder fields playingAd, contentPosition and adPosition
 * with ResumeMoviePlaybackState, which reads them to restore the movie.
 */
package app.player.ads;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import ads.AdEvent2;
import ads.AdPlayerBase;
import ads.AdState;

import adsource.AdDataSource;
import analytics.AdAnalyticsListener;
import controllers.PlaybackController;
import app.media.MediaLink;
import playback.PlaybackHolder;
import playback.PlaybackRefs;
import app.state.StateFactory;
import tracking.AdTrackerListener;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.ibm.icu.impl.j1_2;
import com.elvatia.ui.player.views.EasyPlexPlayerView;

import java.lang.ref.Reference;

public final class AdPlaybackState2 extends AdPlayerBase {


    @Override
    public AdState nextState(@NonNull AdEvent2 event, @NonNull StateFactory stateFactory) {

        if (event == AdEvent2.NEXT_AD) {
            return stateFactory.getState(AdPlaybackState2.class);
        }

        if (event == AdEvent2.AD_CLICK) {
            return stateFactory.getState(VastBackState.class);
        }

        if (event == AdEvent2.AD_FINISH) {
            return stateFactory.getState(ResumeMoviePlaybackState.class);
        }

        if (event == AdEvent2.VPAID_MANIFEST)
            return stateFactory.getState(VpaidManifestState.class);

        // Other events have no transition and yield null.
        return null;
    }
    @Override
    public final void init(@NonNull PlaybackController anchor) {
        super.init(anchor);

        // When isIncomplete reports true, init stops after the base setup and no player is
        // touched.
        if (this.isIncomplete(anchor))
            return;

        // The stored ad position is read and cleared at once, so it applies to a single start
        // only; TIME_UNSET means nothing was stored.
        final long savedAdPosition = playerState.adPosition;
        playerState.adPosition =  C.TIME_UNSET;

        final AdDataSource adDataSource = this.adListener;
        PlaybackRefs localPlaybackRefs = this.adRequester;
        PlaybackHolder localPlaybackHolder = this.playerState;

        // either the ad runs on the main player or on the separate ad player
        ExoPlayer player ;
        if (j1_2.e()) {
            player =  localPlaybackHolder.mainPlayer;
        } else {
            player =  localPlaybackHolder.adPlayer;
        }
        ExoPlayer mainPlayer = localPlaybackHolder.mainPlayer;

        final MediaLink ml =  adDataSource.currentAd();


        // With no current ad, init leaves both players as they are.
        if (ml  == null) {
            return;
        }

        // VPAID ads are not played here; the event moves the machine on to the manifest state.
        if (ml.vpaid) {
            anchor.sendEvent(AdEvent2.VPAID_MANIFEST);
        } else {

            View adPlayerView =  localPlaybackHolder.playerView;
            adPlayerView.setVisibility(View.VISIBLE);

            final WebView localWebView = localPlaybackHolder.webView;

            if (localWebView != null) {
                localWebView.setVisibility(View.GONE);
                // Blanking the web view and clearing its history drops any page shown before this
                // ad.
                localWebView.loadUrl("about:blank");
                localWebView.clearHistory();
            }

            // The content is paused before the ad loads, whichever player ends up playing the ad.
            mainPlayer.setPlayWhenReady(false);

            // This runs only when the ad shares the main player and no ad is already playing, so a
            // second ad in a row cannot overwrite the movie's position with the first ad's
            // position; negative positions are clamped to 0.
            if (j1_2.e() && !localPlaybackHolder.playingAd) {

                // remember where the content stopped so it can resume after the ad
                long position = Math.max(0L, mainPlayer.getCurrentPosition());
                int currentWindowIndex = mainPlayer.getCurrentMediaItemIndex();

                localPlaybackHolder.contentPosition = position;
            }

            boolean hasAdPosition =   savedAdPosition != C.TIME_UNSET;

            // resetPosition true starts the ad from its beginning unless a stored position is
            // seeked to below.
            player.setMediaSource(ml.mediaSource, true);
            player.prepare();

            localPlaybackHolder.playingAd = true;

            if (hasAdPosition) {

                // For example, a stored adPosition of 5000 resumes the ad 5 seconds in, in the
                // current item.
                player.seekTo(player.getCurrentMediaItemIndex(), savedAdPosition);
            }

            final MediaLink adMedia = ml;

            final EasyPlexPlayerView easyPlexPlayerView =
                    (EasyPlexPlayerView) localPlaybackHolder.playerView;

            Reference reference = localPlaybackRefs.trackerListenerRef;


            // The reference may have been cleared, and then null is passed to the view.
            AdTrackerListener adTrackerListener =
                    reference != null ? (AdTrackerListener) reference.get() : null;


            easyPlexPlayerView.attachPlayer(player, adTrackerListener);


            easyPlexPlayerView.setMediaModel(adMedia);
            // The ads left is the size of the ad list, or 0 when there is no list.
            easyPlexPlayerView.setAvailableAdLeft(
                    adDataSource.ads != null ? adDataSource.ads.size() : 0);

            player.setPlayWhenReady(true);

            Reference analyticsRef = localPlaybackRefs.analyticsListenerRef;

            AdAnalyticsListener adAnalyticsListener =
                    analyticsRef != null ? (AdAnalyticsListener) analyticsRef.get() : null;

            if (adAnalyticsListener != null) {
                // Added here and removed again by ResumeMoviePlaybackState through the same
                // reference.
                player.addAnalyticsListener(adAnalyticsListener);
            }


            // Subtitles are hidden during the ad; the resume state shows them again only when they
            // are enabled and available.
            easyPlexPlayerView.getSubtitleView().setVisibility(View.INVISIBLE);

        }
    }
}
