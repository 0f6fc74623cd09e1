package adevents;

import androidx.annotation.NonNull;

import controllers.PlaybackController;
import controllers.PrerollController;

/**
 * What the ad states ask of the ad side: whether a pre-roll exists, and an ad request. The answer
 * comes back as an event sent to the controller.
 */
public interface AdEventListener {

    /** Answers HAS_PREROLL_AD or NO_PREROLL_AD. */
    void checkPreroll(@NonNull PrerollController controller);

    /** Requests ads; answers PRE_ROLL_AD_RECEIVED / AD_RECEIVED, or EMPTY_AD. */
    void makeAdCall(@NonNull PlaybackController controller);
}
