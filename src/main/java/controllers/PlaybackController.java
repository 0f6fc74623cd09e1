package controllers;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;

import ads.AdEvent2;
import ads.AdRequestHelper;
import ads.AdState;
import ads.AdsScheduler;
import app.di.AdListener;
import app.media.MediaLink;
import app.player.ads.PrerollCheckState;
import app.player.ads.ResumeMoviePlaybackState;
import app.state.StateFactory;
import playback.PlaybackHolder;
import playback.PlaybackRefs;
import playbackstate.PlaybackEvent;
import playbackstates.LiveVideoState;
import playerstate.PlayerCallbacks;
import playerstate.PlayerHolder;

/**
 * Runs the player's ad state machine: the current AdState, the events that move it on, and the
 * references the states work with (the players and views, the item, the ad listener, scheduler
 * and request helper, the view callbacks). INITIALIZE starts a fresh item: a live item plays
 * without ads, a PrerollController checks for a pre-roll, any other item plays at once.
 */
public class PlaybackController {

    public WeakReference<PlayerHolder> holderRef;

    /** The item in play; the player screen calls it mediaModel. */
    public MediaLink mediaLink;

    /** The ad scheduler; the states only check that it is set. */
    public AdsScheduler prerollSettings;

    /** The ad request helper; the states only check that it is set. */
    public AdRequestHelper adSettings;

    public WeakReference<? extends adevents.AdEventListener> listenerRef;

    /** The view callbacks, which carry the ad's tracker and analytics listeners. */
    public PlaybackRefs playbackRefs;

    public WeakReference<Lifecycle> lifecycleRef;

    /** The ads of the current break. */
    public final AdListener adListener = new AdListener();

    public final StateFactory stateFactory = new StateFactory();

    public boolean isInitialized;

    public AdState state;

    /** A state reached while no player holder was set; its init runs on the next event. */
    public AdState pendingState;

    public PlayerHolder getPlayerHolder() {
        return holderRef != null ? holderRef.get() : null;
    }

    public PlaybackHolder getPlaybackHolder() {
        return getPlayerHolder();
    }

    public MediaLink getMediaModel() {
        return mediaLink;
    }

    public void setMediaModel(MediaLink mediaModel) {
        mediaLink = mediaModel;
    }

    public AdsScheduler getAdsScheduler() {
        return prerollSettings;
    }

    public void setAdsScheduler(AdsScheduler scheduler) {
        prerollSettings = scheduler;
    }

    public AdRequestHelper getAdRequestHelper() {
        return adSettings;
    }

    public void setAdRequestHelper(AdRequestHelper helper) {
        adSettings = helper;
    }

    public WeakReference<? extends adevents.AdEventListener> getAdListenerRef() {
        return listenerRef;
    }

    /** Also hands the ad listener's tracker and analytics listeners to the view callbacks. */
    public void setAdListenerRef(WeakReference<? extends adevents.AdEventListener> ref) {
        listenerRef = ref;
        linkListeners();
    }

    public PlayerCallbacks getCallbacks() {
        return (PlayerCallbacks) playbackRefs;
    }

    public void setCallbacks(PlayerCallbacks callbacks) {
        playbackRefs = callbacks;
        linkListeners();
    }

    private void linkListeners() {
        adevents.AdEventListener listener = listenerRef != null ? listenerRef.get() : null;
        if (playbackRefs != null && listener instanceof adtracking.AdEventListener) {
            adtracking.AdEventListener adListener = (adtracking.AdEventListener) listener;
            playbackRefs.trackerListenerRef = new WeakReference<>(adListener);
            playbackRefs.analyticsListenerRef = new WeakReference<>(adListener.analyticsListener);
        }
    }

    public void handleEvent(@NonNull PlaybackEvent event) {
        sendEvent(event.adEvent);
    }

    /**
     * Moves the machine on by event and enters the new state; a null answer keeps the state. Events
     * after the screen is destroyed are dropped.
     */
    public void sendEvent(@NonNull AdEvent2 event) {
        if (isDestroyed()) {
            return;
        }
        if (pendingState != null && getPlayerHolder() != null) {
            AdState pending = pendingState;
            pendingState = null;
            enter(pending);
        }
        AdState next;
        if (event == AdEvent2.INITIALIZE) {
            adListener.clear();
            next = firstState();
        } else if (state != null) {
            next = state.onEvent(event, stateFactory);
        } else {
            next = null;
        }
        if (next != null) {
            enter(next);
        }
    }

    private AdState firstState() {
        isInitialized = true;
        if (mediaLink != null && "streaming".equals(mediaLink.getType())) {
            return stateFactory.getState(LiveVideoState.class);
        }
        if (this instanceof PrerollController) {
            return stateFactory.getState(PrerollCheckState.class);
        }
        return stateFactory.getState(ResumeMoviePlaybackState.class);
    }

    private void enter(AdState next) {
        state = next;
        if (getPlayerHolder() == null) {
            pendingState = next;
            return;
        }
        next.init(this);
    }

    private boolean isDestroyed() {
        Lifecycle lifecycle = lifecycleRef != null ? lifecycleRef.get() : null;
        return lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED;
    }
}
