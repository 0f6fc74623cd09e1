/*
 * Runs a deferred step on a lifecycle callbacks object. Kind 0 casts it to one callbacks class and
 * any other kind to a second, and each passes it to that class's static method.
 */
package app.callbacks4;

import android.app.Application;

import com.inmobi.media.m1_2;
import com.inmobi.media.u7_2;

public final class LifecycleCallbackRunnable implements Runnable {
    public final int kind;
    public final Application.ActivityLifecycleCallbacks callbacks;

    public LifecycleCallbackRunnable(Application.ActivityLifecycleCallbacks callbacks, int kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                m1_2.e((m1_2) callbacks);
                return;
            default:
                u7_2.b((u7_2) callbacks);
                return;
        }
    }
}
