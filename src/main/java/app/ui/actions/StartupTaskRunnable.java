/*
 * Runs one deferred task on a stored target chosen by mode, mostly deciding where the splash
 * screen goes next. In mode 0, a deep link is routed by its path prefix to a details, settings or
 * home screen, with a back stack built from parent activities. Without a link, the first launch
 * records the install once and opens setup or home, and later launches open login or home. Mode 7
 * counts a session handle as active at most once. Modes 1 and 2 pass the target to SDK helpers,
 * and any other mode does nothing.
 */
package app.ui.actions;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;

import com.amazon.device.ads.DTBAdMRAIDInterstitialController;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.splash.ConfiigurationFirstLaunch;
import com.elvatia.ui.splash.SplashActivity;
import com.elvatia.ui.streaming.StreamingetailsActivity;
import com.unity3d.ironsourceads.InitListener;

import java.util.Objects;

import app.ui.listeners.AppConstants;



import sessions.ActiveCounter;
import sessions.SessionHandle;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class StartupTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public StartupTaskRunnable(Object owner, int mode) {
        this.mode = mode;
        this.target = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                int i = SplashActivity.DEFAULT_POSITION;
                SplashActivity splashActivity = (SplashActivity) this.target;
                Intent intent = splashActivity.getIntent();
                // A link always takes priority over the install logic. A link with no path, or
                // with an unknown prefix, returns with nothing started and the splash screen still
                // open.
                Uri uri = intent.getData();
                if (uri != null) {
                    String path = uri.getPath();
                    if (path != null) {
                        Media movie = new Media();
                        // The last segment becomes the Media id, so "/movies/42" yields id "42".
                        // requireNonNull throws if the path has no segments.
                        String id = uri.getLastPathSegment();
                        Objects.requireNonNull(id);
                        movie.setId(id);
                        // The deep link path prefix selects the screen to open.
                        Class<?> destinationActivity = null;
                        // The checks use startsWith in this order, so "/series/7" opens
                        // ValleVoActivity. A path that matches none leaves the class null.
                        if (path.startsWith("/movies")) {
                            destinationActivity = MovieDetailsActivity.class;
                        } else if (path.startsWith("/series")) {
                            destinationActivity = ValleVoActivity.class;
                        } else if (path.startsWith("/animes")) {
                            destinationActivity = AnimeDetailsActivity.class;
                        } else if (path.startsWith("/streaming")) {
                            destinationActivity = StreamingetailsActivity.class;
                        } else if (path.startsWith("/cupon")) {
                            destinationActivity = SettingsActivity.class;
                        } else if (path.startsWith("/openapp")) {
                            destinationActivity = BaseActivity.class;
                        }
                        if (destinationActivity != null) {
                            Intent intent2 = new Intent(splashActivity, destinationActivity);
                            intent2.putExtra("movie", movie);
                            // The parent stack lets Back from the opened screen go to its declared
                            // parent activity. The splash screen then finishes so it is not part
                            // of that stack.
                            TaskStackBuilder stackBuilder = TaskStackBuilder.create(splashActivity);
                            stackBuilder.addNextIntentWithParentStack(intent2);
                            stackBuilder.startActivities();
                            splashActivity.finish();
                            return;
                        }
                        return;
                    }
                    return;
                } else if (!splashActivity.prefs.getBoolean("first_install", false)) {
                    splashActivity.prefsEditor = splashActivity.prefs.edit();
                    splashActivity.prefsEditor.putBoolean("first_install", true);
                    splashActivity.prefsEditor.apply();
                    // The install registration runs on io, and InstallObserver receives its result
                    // on the main thread after this method has already moved on.
                    splashActivity.mediaLoader.repository.registerInstall().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InstallObserver());
                    // On first launch, a guest-mode value other than 1 opens the setup screen,
                    // while later launches send the same users to LoginActivity. Guest mode 1
                    // opens BaseActivity in both cases.
                    splashActivity.startActivity(new Intent(splashActivity, splashActivity.appConfig.getSettings().getGuestMode() != 1 ? ConfiigurationFirstLaunch.class : BaseActivity.class));
                    splashActivity.finish();
                    return;
                } else {
                    String basePath = AppConstants.BASE_PATH;
                    splashActivity.splashDelay = 500L;
                    splashActivity.startActivity(new Intent(splashActivity, splashActivity.appConfig.getSettings().getGuestMode() != 1 ? LoginActivity.class : BaseActivity.class));
                    splashActivity.finish();
                    return;
                }
            }
            case 1: {
                DTBAdMRAIDInterstitialController.g((DTBAdMRAIDInterstitialController) this.target);
                return;
            }
            case 2: {
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            }
            case 7: {
                SessionHandle handle = (SessionHandle) this.target;
                // The acquired flag stops the same handle from being counted twice, so repeated
                // runs increment the counter once.
                if (!handle.acquired) {
                    handle.acquired = true;
                    ActiveCounter counter = handle.counter;
                    // The count is changed and tested under the counter's lock. Only the increment
                    // that takes it from 0 to 1 calls onFirstActive.
                    synchronized (counter) {
                        counter.count++;
                        if (counter.count == 1) {
                            counter.onFirstActive();
                        }
                    }
                    return;
                }
                return;
            }
        }
    }
}
