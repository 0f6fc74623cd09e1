package playbackstate;

import ads.AdEvent2;

/**
 * The events the player screen sends to its PlaybackController; each is the ad state machine's
 * event of the same name.
 */
public enum PlaybackEvent {
    INITIALIZE(AdEvent2.INITIALIZE),
    MAKE_AD_CALL(AdEvent2.MAKE_AD_CALL),
    SHOW_ADS(AdEvent2.SHOW_ADS);

    public final AdEvent2 adEvent;

    PlaybackEvent(AdEvent2 adEvent) {
        this.adEvent = adEvent;
    }
}
