/*
 * Runs the launch gate. onCreate binds the splash layout, sets the view model's status from
 * LocalEmbedListener.checkStatus and schedules DeferredActionRunnable after splashDelay on a
 * single-thread scheduler. The static route method picks one of four outcomes from the shared
 * fields. It opens BaseActivity when the status check fails, shows a full-screen detection dialog
 * when packageInfo is set, closes the task with a toast when the VPN setting is 1 and fromVpnCheck
 * holds, or otherwise schedules MultiTaskRunnable after the same delay. onDestroy stops the
 * scheduler, and route checks for that before scheduling.
 */
package com.elvatia.ui.splash;

import com.bumptech.glide.Glide;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.actions.CallbackAdapter;
import app.ui.actions.DeferredActionRunnable;
import app.ui.actions.MultiTaskRunnable;

import prefs.AnalyticsConfig;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.callbacks.RouterClickListener;

import com.elvatia.R;
import com.elvatia.di.Injectable;
import com.elvatia.ui.base.BaseActivity;

import databinding.ActivitySplashBinding;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.ui.listeners.AppConstants;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.ui.listeners.LocalEmbedListener;
import app.ui.listeners.SplashClickListener;

import app.misc.MultiTypeHandler;

import api.MediaListLoader;
import app.settings.AppSettings;
import settings.LaunchManager;
import managers.SessionManager;

import state.DrawerSettingsState;
import dagger.android.AndroidInjection;

/**
 * Splash screen shown at launch. Loads the splash image, warns about a detected
 * sniffer app or a VPN when needed, and otherwise continues after a short delay.
 */
public class SplashActivity extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Read by route together with the VPN setting; only when both hold does route end the task
     * instead of continuing.
     */
    public boolean fromVpnCheck;
    /**
     * In milliseconds; onCreate sets it to 500, and both the first scheduled task and the one
     * route schedules wait this long.
     */
    public long splashDelay;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * When non-null, route shows the detection dialog with this package's label instead of
     * continuing.
     */
    @Nullable
    public ApplicationInfo packageInfo;
    public DrawerSettingsState viewBinder;
    public LaunchManager appLauncher;
    public ActivitySplashBinding splashBinding;

    /**
     * One worker thread, so scheduled runnables run off the main thread, one at a time.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public AppSettings appConfig;
    public SessionManager sessionManager;
    public ViewModelProvider.Factory viewModelFactory;
    public AnalyticsConfig appDatabase;
    /** The backend calls of the start: settings, signature, install, user data. */
    public MediaListLoader mediaLoader;

    /**
     * Expects onCreate to have run, since it reads splashBinding and appConfig; the content and
     * window setup and the image load come first in every branch where the status check passes.
     */
    public static void route(SplashActivity activity) {
        if (LocalEmbedListener.checkStatus(activity.getApplicationContext())) {

            LocalEmbedListener.setupView(activity.getApplicationContext(), activity.splashBinding.contentLayout);
            LocalEmbedListener.setupWindow(activity, true, 0);
            Glide.with(activity.getApplicationContext()).asDrawable()
                    .load(activity.appConfig.getSettings().getSplashImage())
                    .placeholder(R.drawable.upgrade_background).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(DrawableTransitionOptions.withCrossFade()).dontAnimate().into(activity.splashBinding.backgroundImage);
            if (activity.packageInfo != null) {

                String app = activity.packageInfo.loadLabel(activity.getPackageManager()).toString();
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_sniffer);
                // Cancelable, so Back closes the dialog as well as its close button.
                dialog.setCancelable(true);

                WindowManager.LayoutParams lp = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
                CallbackAdapter.copyWindowAttributes(dialog, lp);

                // These sizes sit in lp until setAttributes runs after show(), which is when the
                // dialog window is made to fill the screen.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                View close = dialog.findViewById(R.id.bt_close);
                close.setOnClickListener(new com.facebook.login.a_2(activity, 2));

                View close2 = dialog.findViewById(R.id.bt_getcode);
                close2.setOnClickListener(new RouterClickListener(activity, 2));

                TextView naxAppName = dialog.findViewById(R.id.app_sniffer_name);

                // For a package labelled "Foo" the text reads "Foo Detected !".
                naxAppName.setText(app + " Detected !");
                dialog.show();

                Window windows = dialog.getWindow();
                windows.setAttributes(lp);
            } else if (activity.appConfig.getSettings().getVpnCheck() == 1 && activity.fromVpnCheck) {
                activity.finishAffinity();
                Toast.makeText(activity, R.string.vpn_message, Toast.LENGTH_SHORT).show();
            } else {
                // route can run after onDestroy has called shutdownNow; scheduling on a shut-down
                // executor throws RejectedExecutionException, so the task is skipped instead.
                if (!activity.executor.isShutdown()) {
                    activity.executor.schedule(new MultiTaskRunnable(activity, DEFAULT_POSITION), activity.splashDelay, TimeUnit.MILLISECONDS);
                }
            }
        } else {
            // finish removes the splash, so Back from BaseActivity does not return here.
            activity.startActivity(new Intent(activity, BaseActivity.class));
            activity.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        splashBinding = (ActivitySplashBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_splash);

        String appCategory = AppConstants.APP_CATEGORY;
        splashDelay = 500;

        splashBinding.setViewModel(viewBinder);
        // The bound status comes from the same check that route uses to choose its first branch.
        viewBinder.status.set(LocalEmbedListener.checkStatus(getApplicationContext()));

        executor.schedule(new DeferredActionRunnable(this, DEFAULT_POSITION), splashDelay, TimeUnit.MILLISECONDS);
        splashBinding.actionButton.setOnClickListener(new SplashClickListener(this, 2));
    }

    @Override
    protected void onDestroy() {
        // shutdownNow drops any runnable still waiting out its delay, so none starts after the
        // activity is gone.
        executor.shutdownNow();
        super.onDestroy();
    }

}
