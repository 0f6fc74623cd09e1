/*
 * Runs one deferred task on a stored target chosen by mode. Mode 0 is a splash start-up step: it
 * fetches the signed-in user's data by id on the io scheduler and hands it to a UserDataObserver
 * on the main thread. Other modes request a carousel layout pass, show a content-loading progress
 * bar, pass the target to SDK helpers, or execute a PendingTask.
 */
package app.ui.actions;

import androidx.core.widget.ContentLoadingProgressBar;

import com.amazon.device.ads.DTBAdMRAIDController;
import com.appsflyer.internal.AFb1tSDK;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.elvatia.ui.splash.SplashActivity;



import work.PendingTask;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class MultiTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public MultiTaskRunnable(Object owner, int mode) {
        this.mode = mode;
        this.target = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                // The session must hold a user, because its id is read without a null check.
                splashActivity.mediaLoader.repository.fetchUserData(splashActivity.mediaLoader.session.getUser().id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserDataObserver(splashActivity));
                return;
            }
            case 1: {
                DTBAdMRAIDController.c((DTBAdMRAIDController) this.target);
                return;
            }
            case 4: {
                AFb1tSDK.e((AFb1tSDK) this.target);
                return;
            }
            case 5: {
                ((CarouselLayoutManager) this.target).requestLayout();
                return;
            }
            case 7: {
                // Schedule the delayed show of the progress bar.
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.target;
                contentLoadingProgressBar.show();
                return;
            }
            // Modes 2, 3, 6 and any above 7 fall here, so the target must then be a PendingTask.
            default: {
                ((PendingTask) this.target).execute();
                return;
            }
        }
    }
}
