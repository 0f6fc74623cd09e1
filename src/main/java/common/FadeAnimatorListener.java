package common;

import android.animation.AnimatorListenerAdapter;

/**
 * The listener of the live tab overlay's fade (com.amazon.device.ads.r_2): the overlay is hidden as
 * the fade starts, so nothing is left to do when it ends.
 */
public class FadeAnimatorListener extends AnimatorListenerAdapter {
}
