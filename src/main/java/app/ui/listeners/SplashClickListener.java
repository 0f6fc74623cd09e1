/*
 * Click listener with two roles. Indices 0 and 1 dismiss a Dialog target. Any other index treats
 * the target as the SplashActivity, refreshes its state field and schedules a deferred action.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.actions.DeferredActionRunnable;
import com.elvatia.ui.splash.SplashActivity;

import java.util.concurrent.TimeUnit;

public final class SplashClickListener implements View.OnClickListener {

    public final int index;
    public final Object target;

    public SplashClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ((Dialog) this.target).dismiss();
                return;
            case 1:
                ((Dialog) this.target).dismiss();
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;

                // The state is resolved from the application context, not the activity, and is set
                // before the deferred action is queued.
                splashActivity.viewBinder.stateField.set(LocalEmbedListener.resolveState(splashActivity.getApplicationContext()));

                // The DeferredActionRunnable runs on the activity's executor after splashDelay
                // milliseconds, not during this click.
                splashActivity.executor.schedule(
                        new DeferredActionRunnable(splashActivity, 0), splashActivity.splashDelay,
                        TimeUnit.MILLISECONDS
                );
        }
    }

}
