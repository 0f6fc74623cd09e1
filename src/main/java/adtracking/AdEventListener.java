/*
 * Runs the ad side of the playback state machine and answers through AdEvent2 events sent back to
 * the controller. checkPreroll and makeAdCall receive the controller and remember it in a weak
 * reference. makeAdCall asks AdRequestHelper for the VAST ads of the scheduler's tag, turns each
 * one into a MediaLink through the player's AdMediaLoader and hands both lists to the controller's
 * ad listener. While an ad plays, AdAnalyticsListener reports start, end and error. Those
 * callbacks ping the ad's VAST URLs and then use next() to step to the following ad or back to the
 * content.
 */
package adtracking;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import adcues.AdMediaLoader;
import ads.AdEvent2;
import ads.AdRequestHelper;
import ads.AdsScheduler;
import analytics.AdAnalyticsListener;
import app.di.AdListener;
import app.media.MediaLink;
import app.player.ads.PrerollReceivedState;
import controllers.PlaybackController;
import controllers.PrerollController;
import playback.PlaybackHolder;
import playerstate.PlayerCallbacks;
import tracking.AdTrackerListener;

/**
 * The player's ad side: answers the ad states' questions (pre-roll or not, the ad request through
 * AdRequestHelper), reports the VAST impressions and tracking events of the ad in play, and moves
 * the controller on when the ad ends, fails or is skipped.
 */
public class AdEventListener implements adevents.AdEventListener, AdTrackerListener,
        AdAnalyticsListener.AdPlaybackCallback {

    /**
     * One listener serves every ad, and reset() before each ad lets the next READY count as a
     * start again.
     */
    public final AdAnalyticsListener analyticsListener = new AdAnalyticsListener(this);

    /**
     * Held weakly so this listener does not keep a controller alive. The callbacks that read it do
     * nothing until checkPreroll or makeAdCall has set it, or once it is cleared.
     */
    private WeakReference<PlaybackController> controllerRef;

    @Override
    public void checkPreroll(@NonNull PrerollController controller) {
        controllerRef = new WeakReference<>(controller);
        AdsScheduler scheduler = controller.getAdsScheduler();
        if (scheduler != null && scheduler.hasPreroll()) {
            // The content waits for the pre-roll.
            PlaybackHolder holder = controller.getPlaybackHolder();
            if (holder != null && holder.mainPlayer != null) {
                // The main player is paused here, and noAds resumes it if the pre-roll request
                // brings back no ad.
                holder.mainPlayer.setPlayWhenReady(false);
            }
            controller.sendEvent(AdEvent2.HAS_PREROLL_AD);
        } else {
            controller.sendEvent(AdEvent2.NO_PREROLL_AD);
        }
    }

    @Override
    public void makeAdCall(@NonNull PlaybackController controller) {
        controllerRef = new WeakReference<>(controller);
        // The current state tells a pre-roll call from a mid-roll one. The flag picks the event
        // that is sent and decides whether noAds resumes the content.
        final boolean preroll = controller.state instanceof PrerollReceivedState;
        AdsScheduler scheduler = controller.getAdsScheduler();
        AdRequestHelper helper = controller.getAdRequestHelper();
        String tag = scheduler != null ? scheduler.getAdTag() : null;
        // A missing helper or a null or blank tag ends the call at once as an empty answer, with
        // no request made.
        if (helper == null || tag == null || tag.trim().isEmpty()) {
            noAds(controller, preroll);
            return;
        }
        helper.requestAds(tag, new AdRequestHelper.AdCallback() {
            @Override
            public void onAdsLoaded(@NonNull List<AdRequestHelper.VastAd> vastAds) {
                AdMediaLoader loader = mediaLoader(controller);
                List<MediaLink> media = new ArrayList<>();
                List<AdRequestHelper.VastAd> kept = new ArrayList<>();
                // Without a media loader nothing is added, so the list stays empty and the break
                // ends as EMPTY_AD.
                if (loader != null) {
                    for (AdRequestHelper.VastAd ad : vastAds) {
                        media.add(loader.load(ad.mediaUrl, ad.mimeType, ad.vpaid));
                        // kept grows in step with media, so the i-th MediaLink and the i-th VastAd
                        // stay paired when they reach setAds.
                        kept.add(ad);
                    }
                }
                if (media.isEmpty()) {
                    noAds(controller, preroll);
                    return;
                }
                controller.adListener.setAds(media, kept);
                // Cleared before the first ad of the break, so that ad's first READY fires
                // onAdStarted.
                analyticsListener.reset();
                controller.sendEvent(preroll ? AdEvent2.PRE_ROLL_AD_RECEIVED : AdEvent2.AD_RECEIVED);
            }

            @Override
            public void onAdsFailed(@NonNull Exception error) {
                noAds(controller, preroll);
            }
        });
    }

    /** No ad came back: the state machine hears EMPTY_AD; a waiting pre-roll lets the content play. */
    private void noAds(PlaybackController controller, boolean preroll) {
        // Ads left over from an earlier break are dropped before EMPTY_AD is sent.
        controller.adListener.clear();
        controller.sendEvent(AdEvent2.EMPTY_AD);
        if (preroll) {
            PlaybackHolder holder = controller.getPlaybackHolder();
            if (holder != null && holder.mainPlayer != null) {
                holder.mainPlayer.setPlayWhenReady(true);
            }
        }
    }

    private static AdMediaLoader mediaLoader(PlaybackController controller) {
        PlayerCallbacks callbacks = controller.getCallbacks();
        if (callbacks == null || callbacks.mediaLoaderRef == null) {
            return null;
        }
        return callbacks.mediaLoaderRef.get();
    }

    /**
     * impression and error have their own URL lists. Any other event name, such as start, complete
     * or skip, is looked up in the ad's trackingEvents map.
     */
    private void track(String event) {
        PlaybackController controller = controllerRef != null ? controllerRef.get() : null;
        if (controller == null || controller.getAdRequestHelper() == null) {
            return;
        }
        AdRequestHelper.VastAd ad = controller.adListener.currentVastAd();
        if (ad == null) {
            return;
        }
        AdRequestHelper helper = controller.getAdRequestHelper();
        if ("impression".equals(event)) {
            helper.ping(ad.impressions);
        } else if ("error".equals(event)) {
            helper.ping(ad.errorUrls);
        } else {
            helper.ping(ad.trackingEvents.get(event));
        }
    }

    /** Plays the next ad of the break, or goes back to the content. */
    private void next() {
        PlaybackController controller = controllerRef != null ? controllerRef.get() : null;
        if (controller == null) {
            return;
        }
        AdListener ads = controller.adListener;
        // reset runs whether or not another ad follows, so a following ad gets a fresh start.
        analyticsListener.reset();
        if (ads.moveToNext()) {
            // AdPlaybackState2 adds the analytics listener again for the next ad.
            PlaybackHolder holder = controller.getPlaybackHolder();
            if (holder != null && holder.mainPlayer != null) {
                holder.mainPlayer.removeAnalyticsListener(analyticsListener);
            }
            controller.sendEvent(AdEvent2.NEXT_AD);
        } else {
            // The last ad is done: the ad list is cleared and AD_FINISH is sent.
            ads.clear();
            controller.sendEvent(AdEvent2.AD_FINISH);
        }
    }

    @Override
    public void onAdStarted() {
        // These run once per ad, since AdAnalyticsListener calls onAdStarted only on the first
        // READY after a reset, and the three pings go out in this order.
        track("impression");
        track("creativeView");
        track("start");
    }

    @Override
    public void onAdEnded() {
        // The completion ping goes out before next() moves on, so it reports the ad that actually
        // ended.
        track("complete");
        next();
    }

    @Override
    public void onAdFailed() {
        // The error ping likewise comes before next(), while the failed ad is still the current
        // one.
        track("error");
        next();
    }

    /** Skips the ad in play once its VAST skip offset is reached; ads without one cannot be skipped. */
    @Override
    public void onAdSkipped() {
        PlaybackController controller = controllerRef != null ? controllerRef.get() : null;
        if (controller == null) {
            return;
        }
        AdRequestHelper.VastAd ad = controller.adListener.currentVastAd();
        PlaybackHolder holder = controller.getPlaybackHolder();
        if (ad == null || holder == null || ad.skipOffsetMs < 0) {
            return;
        }
        ExoPlayer player = holder.mainPlayer;
        // The position is that of the ad playing in the main player. With a skip offset of 5000
        // ms, a skip at 3000 ms is ignored, while one at 6000 ms pings skip and moves on.
        if (player != null && player.getCurrentPosition() >= ad.skipOffsetMs) {
            track("skip");
            next();
        }
    }
}
