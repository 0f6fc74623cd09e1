package overlay;

import android.view.animation.Animation;

/**
 * Listens to the overlay's fade-out (EasyPlexMainPlayer.createOverlay). The fade itself does the
 * work; nothing else happens at its start, end or repeat.
 */
public final class FadeOutAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
