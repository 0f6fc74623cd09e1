/*
 * Reacts to system UI visibility changes by posting, on the given handler, an h0_2 built from the
 * activity and 10. It posts at once or after delayMillis, depending on postImmediately.
 */
package app.ui.listeners;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.amazon.device.ads.h0_2;

public final class DelayedUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final Activity activity;
    public final boolean postImmediately;
    public final Handler handler;
    public final int delayMillis;

    public DelayedUiVisibilityListener(Activity activity, boolean postImmediately, Handler handler, int delayMillis) {
        this.activity = activity;
        this.postImmediately = postImmediately;
        this.handler = handler;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {

        // Only the value with no flags set triggers a post; every other visibility value is
        // ignored. Each qualifying event posts a new runnable, and earlier ones are not removed.
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            if (this.postImmediately) {
                handler.post(new h0_2(activity, 10));
            } else {
                handler.postDelayed(new h0_2(activity, 10), delayMillis);
            }
        }
    }
}
