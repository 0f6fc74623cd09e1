/*
 * Defers one of two actions until run. Kind 0 passes the target and argument to a static method of
 * another class. Any other kind reports the argument as a new state to the playback listener.
 */
package app.callbacks4;

import com.inmobi.media.b6_2;

import player.PlaybackCallback;
import player.PlaybackManager;

public final class BoundTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    public BoundTaskRunnable(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                b6_2.a((b6_2) target, argument);
                return;
            default:
                PlaybackManager.Listener listener = ((PlaybackCallback) target).session.outer.listener;
                // The listener may be null; the state change is then dropped.
                if (listener != null) {
                    listener.onStateChanged(argument);
                    return;
                }
                return;
        }
    }
}
