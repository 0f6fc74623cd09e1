package playbacksettings;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.exoplayer2.ExoPlayer;

import java.lang.ref.WeakReference;

/**
 * The player's speed choice: the player and screen it works on (weak references, so neither is
 * kept alive by it) and the speed dialog while it is shown.
 */
public class PlaybackSpeedSelector {

    public WeakReference<ExoPlayer> playerRef;

    public WeakReference<Activity> activityRef;

    public Dialog dialog;

    /** An entry of the speed list. */
    public static class SpeedItem {
    }
}
