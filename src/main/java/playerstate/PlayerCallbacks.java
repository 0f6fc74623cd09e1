package playerstate;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

import adcues.AdCueTracker;
import adcues.AdMediaLoader;
import playback.PlaybackRefs;
import playerui.PlayerComponentsListener;
import playerui.PlayerUiListener;

/**
 * What the playback controller reports to: the player screen, its screen actions and components
 * listener, the ad media loader and the ad cue tracker. Weak references, so the controller does
 * not keep the screen alive; a null reference means "none". The controller adds the ad listener's
 * tracker and analytics listeners (PlaybackRefs).
 */
public class PlayerCallbacks extends PlaybackRefs {

    public WeakReference<AdMediaLoader> mediaLoaderRef;

    public WeakReference<Activity> activityRef;

    public WeakReference<PlayerUiListener> uiListenerRef;

    public WeakReference<AdCueTracker> adCueTrackerRef;

    public WeakReference<PlayerComponentsListener> componentsListenerRef;

    /** The player view's overlay frame, where the player overlay lies over the video (ActionClickListener kind 0 hides it). */
    public View overlayLayout;
}
