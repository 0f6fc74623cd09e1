package transitions;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

/** Animates the next layout change of a screen's root (the platform's delayed transition). */
public final class ViewTransitions {

    private ViewTransitions() {
    }

    /** A null transition is the platform's default one. */
    public static void begin(ViewGroup root, Transition transition) {
        TransitionManager.beginDelayedTransition(root, transition);
    }
}
