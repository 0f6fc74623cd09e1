/*
 * Runs one deferred action on a stored target, and the constructor's mode chooses both the cast
 * and the call. Mode 0 starts the splash screen's parameter fetch on the io scheduler and delivers
 * the result to a ParamsObserver on the main thread. Other modes report an activity as fully
 * drawn, resume a fragment's postponed transition, refresh an advertising id, or invoke a Kotlin
 * function.
 */
package app.ui.actions;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.renlarix.sdk.AdService;
import com.elvatia.ui.splash.SplashActivity;

import kotlin.jvm.functions.Function0;


import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class DeferredActionRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DeferredActionRunnable(Object listener, int mode) {
        this.mode = mode;
        this.target = listener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                // Work runs on io, and observeOn moves the ParamsObserver onto the main thread so
                // it can touch the activity.
                splashActivity.mediaLoader.repository.getParams().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ParamsObserver(splashActivity));
                return;
            }
            case 1: {
                ((ComponentActivity) this.target).reportFullyDrawn();
                return;
            }
            case 2: {
                ((Fragment) this.target).startPostponedEnterTransition();
                return;
            }
            case 4: {
                // Here the target is a String holding the advertising id itself, not a listener.
                AdService.updateAdvertisingId((String) this.target, true);
                return;
            }
            case 5: {
                ((Function0) this.target).invoke();
                return;
            }
            // Mode 3 and any mode above 5 land here, so the target must then be a
            // TestSuiteActivity.
            default: {
                TestSuiteActivity.d((TestSuiteActivity) this.target);
                return;
            }
        }
    }
}
