/*
 * Hosts the app's main screen: onCreate injects dependencies, binds activity_main, uses server
 * settings from appSettings to set up banners, the live tab, bottom navigation, a custom notice
 * and an update dialog, then shows the home fragment when online or PlaybackFragment when offline.
 * showFragment swaps screens, keeping one fragment per tag and hiding the previous primary one.
 * The Cast context is made in onCreate, and its listeners are attached only between onResume and
 * onPause, with currentSession tracking the live session. onResume closes the task when a sniffer
 * app, a rooted device or an active VPN is flagged, and onStart starts the banner SDKs.
 */
package com.elvatia.ui.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.ui.actions.CallbackAdapter;

import binding.ActivityMainBinding;
import binding.DialogUpdateAlertBinding;

import app.callbacks.DispatchingListener;

import com.applovin.impl.adview.q_2;
import com.applovin.impl.kx_2;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.mediationsdk.IronSource;
import com.elvatia.EasyPlexApp;
import com.elvatia.R;
import com.elvatia.di.Injectable;
import com.elvatia.ui.player.cast.queue.ui.QueueListViewActivity;
import com.elvatia.ui.player.cast.settings.CastPreference;
import com.elvatia.ui.receiver.NetworkChangeReceiver;
import com.elvatia.ui.settings.SettingsActivity;

import app.settings.AdConfig2;
import app.settings.AppSettings;
import config.ConfigProvider;

import contracts.ActivityContract;

import home.HomeFragment2;
import com.elvatia.ui.reels.ReelsFragment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Objects;

import javax.inject.Inject;

import app.callbacks3.SeriesMovieDetailsDismissListener;

import app.misc.MultiTypeHandler;

import mylist.MyListFragment;

import playback.PlaybackFragment;

import app.playservices.PlayServices;

import state.DrawerSettingsState;

import app.callbacks3.DialogCloseListener;
import app.ui.listeners.DnsAdBlockDetector;
import util.RootIndicators;
import app.ui.listeners.PlaybackLauncher;
import dagger.android.AndroidInjection;

public class BaseActivity extends AppCompatActivity implements Injectable, ActivityContract {

    /**
     * Set by the first back press on the home tab; a second press within 30000 ms (30 s) exits,
     * after which a delayed task clears it.
     */
    public boolean backPressedOnce = false;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public ConfigProvider adManager;

    @Inject
    public AppSettings appSettings;

    @Inject
    public AdConfig2 presenter;

    @Inject
    public DrawerSettingsState helper;

    @Inject
    public NetworkChangeReceiver networkReceiver;

    /**
     * Assigned in onCreate; onBackPressed and onResume dereference it, so they depend on onCreate
     * having bound the layout.
     */
    public ActivityMainBinding mainBinding;

    @Inject
    public SharedPreferences prefs;

    @Inject
    public SharedPreferences.Editor prefsEditor;

    /**
     * onResume runs its root checks only when this is non-null and the server's root-detection
     * setting is 1.
     */
    @Nullable
    public ApplicationInfo rootedApp;

    /**
     * When non-null at onResume, a toast is shown and the whole task is finished.
     */
    @Nullable
    public ApplicationInfo snifferApp;
    /**
     * Read by the VPN checks in onCreate and onResume, which finish the task when this is true and
     * the server's VPN check is 1.
     */
    public boolean vpnActive;
    /**
     * Released by dismissLoadingDialog, which also runs from onDestroy.
     */
    public Dialog dialog;
    /**
     * Passed as 0 to the dialog listeners and to createColoredLayoutParams.
     */
    public static final int DEFAULT_CODE = 0;

    public CastContext castContext;
    /**
     * Attached to the Cast session manager in onResume and detached in onPause; onDestroy sets it
     * to null.
     */
    public MySessionManagerListener sessionListener = new MySessionManagerListener();
    /**
     * Kept current by MySessionManagerListener and, if still null in onResume, filled from the
     * shared Cast context.
     */
    public CastSession currentSession;
    public DispatchingListener castStateListener;

    /**
     * Makes the fragment under fragmentTag the visible primary one. The current primary fragment
     * is hidden, not removed, so its state survives; if a fragment with the tag already exists it
     * is shown again and the passed-in instance is dropped, so repeated calls like
     * showFragment(new HomeFragment2(), tag) never stack duplicates.
     */
    public final void showFragment(Fragment fragment, String fragmentTag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment currentFragment = fm.getPrimaryNavigationFragment();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        Fragment newFragment = fm.findFragmentByTag(fragmentTag);
        if (newFragment == null) {
            transaction.add(R.id.fragment_container, fragment, fragmentTag);
        } else {
            transaction.show(newFragment);
            // Point at the existing instance so it, not the unused argument, becomes the primary
            // navigation fragment.
            fragment = newFragment;
        }
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.setReorderingAllowed(true);
        // Commits synchronously and without throwing after state is saved, so the next
        // getPrimaryNavigationFragment call already sees the new fragment.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Dismisses the dialog if it is showing and always clears the field, even when dismiss throws,
     * so a second call or a call with no dialog does nothing.
     */
    public final void dismissLoadingDialog() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        } catch (Exception e) {
            dialog = null;
        }
    }

    @Override
    public final boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // The Cast context gets the key first; if it consumes a volume key the event stops here
        // and true is returned, otherwise normal dispatch runs. A null castContext, as when Play
        // Services is unavailable or after onDestroy, skips straight to super.
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event))
                || super.dispatchKeyEvent(event);
    }

    @Override
    public final void onBackPressed() {
        // Back handling has three cases: leave reels for home, exit on a second press on the home
        // tab, otherwise jump to the home tab.
        Fragment shown = getSupportFragmentManager().getPrimaryNavigationFragment();
        if (shown instanceof ReelsFragment) {
            // The reels feed (home's reels button) closes back to home; removing it releases its players.
            getSupportFragmentManager().beginTransaction().remove(shown).commitNowAllowingStateLoss();
            showFragment(new HomeFragment2(), HomeFragment2.class.getSimpleName());
            return;
        }
        // Example: a first press on home sets the flag and shows the toast; a press 10 s later
        // finishes normally; a press after 30 s starts the cycle again.
        if (mainBinding.navigation.getSelectedItemId() == R.id.navigation_home) {
            if (backPressedOnce) {
                super.onBackPressed();
                return;
            }
            backPressedOnce = true;
            Toast.makeText(this, "Presiona de nuevo para salir de ELVATIA", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(() -> backPressedOnce = false, 30000);
        } else {
            // On any other tab, back returns to the home tab rather than leaving.
            mainBinding.navigation.setSelectedItemId(R.id.navigation_home);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate so the injected fields, such as appSettings
        // and helper, are set before anything below or any restored fragment uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(BaseActivity.this);
        DnsAdBlockDetector detector = new DnsAdBlockDetector(this);
        detector.loadConfigAndDetect(
                new DnsAdBlockDetector.DetectionCallback() {
                },
                new DnsAdBlockDetector.ConfigCallback() {
                    @Override
                    public void onConfigLoaded(DnsAdBlockDetector.DetectorConfig config) {}

                    @Override
                    public void onError(String error) {}
                });

        getSupportFragmentManager();
        mainBinding = (ActivityMainBinding) DataBindingUtil.setContentView(BaseActivity.this, R.layout.activity_main);
        mainBinding.setHelper(helper);

        // bannerEnabled becomes true only when the server banner status is exactly 1.
        helper.bannerEnabled.set(appSettings.getSettings().getBannerStatus() == 1);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered here and unregistered either in the offline branch below or
        // in onDestroy; it gets a back-reference to this activity right after.
        registerReceiver(networkReceiver, filter);
        networkReceiver.activity = BaseActivity.this;

        PlaybackLauncher.applyActivityOption(appSettings.getSettings().getActivityOption(), this);

        PlaybackLauncher.setupActivity(this);

        /* Obtain the FirebaseAnalytics instance. */
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, PlaybackLauncher.getAnalyticsId(BaseActivity.this));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        // castContext and castStateListener exist only when Play Services is available; onPause
        // and onResume repeat the same check before touching them.
        if (PlayServices.isAvailable(BaseActivity.this)) {
            castContext = CastContext.getSharedInstance(BaseActivity.this);
            castStateListener = new DispatchingListener(BaseActivity.this, 7);
        }
        // The custom notice appears only when its status is 1 and the network is up; it cannot be
        // dismissed by back or outside touch, only through its two buttons.
        if (appSettings.getSettings().getCustomMessageStatus() == 1 && PlaybackLauncher.isNetworkAvailable(getApplicationContext())) {
            String customAlertContent = appSettings.getSettings().getCustomMessage();


            Dialog mAlertDialog = new Dialog(BaseActivity.this);
            mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mAlertDialog.setContentView(R.layout.dialog_custom_alert);
            mAlertDialog.setCancelable(false);

            WindowManager.LayoutParams layoutParams = MultiTypeHandler.createColoredLayoutParams(mAlertDialog.getWindow(), DEFAULT_CODE);
            CallbackAdapter.copyWindowAttributes(mAlertDialog, layoutParams);
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            // Width and height are forced to wrap the content after copying the window's
            // attributes.
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            TextView alertText = mAlertDialog.findViewById(R.id.custom_alert_text);

            mAlertDialog.findViewById(R.id.bt_getcode).setOnClickListener(new SeriesMovieDetailsDismissListener(mAlertDialog, 1));
            mAlertDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(mAlertDialog, DEFAULT_CODE));

            alertText.setText(customAlertContent);

            mAlertDialog.show();
            // The prepared attributes are pushed to the window after show(); requireNonNull throws
            // if getWindow() returns null.
            Objects.requireNonNull(mAlertDialog.getWindow()).setAttributes(layoutParams);
        }
        ImageView giftIcon = findViewById(R.id.floatingGiftButton);
        if (giftIcon != null) {
            // Animation logic
            Animation shake = AnimationUtils.loadAnimation(BaseActivity.this, R.anim.shake);
            giftIcon.startAnimation(shake);

            // Click listener for the icon
            giftIcon.setOnClickListener(new com.facebook.login.a_2(this, 1));
        }
        if (!prefs.getBoolean("wifi_check", true)) {
            prefsEditor.putBoolean("wifi_check", false).apply();
        }
        // The "all" topic subscription follows the push switch, which defaults to on, and is
        // reapplied on every creation.
        if (prefs.getBoolean("switch_push_notification", true)) {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.getClass();
            messaging.subscribeToTopic("all");
        } else {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.getClass();
            messaging.unsubscribeFromTopic("all");
        }
        // Each block writes back the value it read, so an absent key is stored as its default
        // true.
        if (prefs.getBoolean("enable_extentions", true)) {
            prefsEditor.putBoolean("enable_extentions", true).apply();
        } else {
            prefsEditor.putBoolean("enable_extentions", false).apply();
        }
        if (prefs.getBoolean("enable_software_extentions", true)) {
            prefsEditor.putBoolean("enable_software_extentions", true).apply();
        } else {
            prefsEditor.putBoolean("enable_software_extentions", false).apply();
        }
        // Banners load only when kx_2.c(adManager) is not 1 and the server banner status is 1.
        if (kx_2.c(adManager) != 1) {
            if (appSettings.getSettings().getBannerStatus() == 1) {
                if (kx_2.c(adManager) != 1) {
                    if (kx_2.c(adManager) != 1) {
                        PlaybackLauncher.loadBannerAds(appSettings, this, null, null, null, null, mainBinding);
                    }
                }
            }
        }
        Menu menu = mainBinding.navigation.getMenu();
        MenuItem liveMenu = menu.findItem(R.id.navigation_live);
        // The live tab shows only when live TV status is non-zero and the hidden flag is not 1;
        // e.g. status 1 with hidden 0 shows it, hidden 1 hides it.
        liveMenu.setVisible(appSettings.getSettings().getLiveTvStatus() != 0 && appSettings.getSettings().getLiveTvHidden() != 1);
        // Any navigation-hidden value other than 0 hides the bar and leaves it without an item
        // listener.
        if (appSettings.getSettings().getNavigationHidden() == 0) {
            mainBinding.navigation.setOnItemSelectedListener(new com.appodeal.consent.a_2(BaseActivity.this));
        } else {
            mainBinding.navigation.setVisibility(View.GONE);
        }
        // Online: show home and compare versions; offline: drop the receiver at once and show
        // PlaybackFragment.
        if (PlaybackLauncher.isNetworkAvailable(EasyPlexApp.appContext)) {
            showFragment(new HomeFragment2(), HomeFragment2.class.getSimpleName());
            rp.a_2 appVersion = new rp.a_2("2.3.3");
            rp.a_2 latestVersion = new rp.a_2(appSettings.getSettings().getLatestVersion());

            // The update dialog opens only when the built-in "2.3.3" compares below the server's
            // latest version; equal or higher values skip it.
            if (appVersion.compareTo(latestVersion) < 0) {
                LayoutInflater inflater = getLayoutInflater();
                DialogUpdateAlertBinding binding = DialogUpdateAlertBinding.inflate(inflater);
                Dialog mAlertDialog = new Dialog(BaseActivity.this);
                mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mAlertDialog.setContentView(binding.getRoot());
                // forceUpdate 0 lets back or outside touch close the dialog; forceUpdate 1 makes
                // it non-cancelable and, below, hides the close button, leaving only the update
                // button.
                mAlertDialog.setCancelable(appSettings.getSettings().getForceUpdate() == 0);

                WindowManager.LayoutParams layoutParams = MultiTypeHandler.createColoredLayoutParams(mAlertDialog.getWindow(), DEFAULT_CODE);
                CallbackAdapter.copyWindowAttributes(mAlertDialog, layoutParams);
                // Full-screen and bottom-anchored, unlike the custom notice.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                //hide the progress panel
                binding.downloadPanel.setVisibility(View.GONE);
                binding.loader.setVisibility(View.GONE);
                binding.downloadStatus.setVisibility(View.GONE);

                // The update button either downloads the APK into this dialog's progress views or
                // opens a link; see DownloadClickListener.
                DownloadClickListener clickListener = new DownloadClickListener(this, binding);
                binding.updateButton.setOnClickListener(clickListener);

                if (appSettings.getSettings().getForceUpdate() == 1) {
                    binding.closeButton.setVisibility(View.GONE);
                }

                binding.closeButton.setOnClickListener(new DialogDismissListener(mAlertDialog, DEFAULT_CODE));

                String updateTitle = appSettings.getSettings().getUpdateTitle();

                binding.updateTitle.setText(updateTitle);

                // Newlines become <br/> because HTML parsing ignores plain line breaks;
                // LinkMovementMethod then makes links in the notes tappable. getReleaseNotes()
                // must not return null here.
                Spanned updateContent = Html.fromHtml(appSettings.getSettings().getReleaseNotes().replace("\n", "<br/>"));
                binding.updateMessage.setText(updateContent);
                binding.updateMessage.setMovementMethod(LinkMovementMethod.getInstance());

                mAlertDialog.show();
                Objects.requireNonNull(mAlertDialog.getWindow()).setAttributes(layoutParams);
            }
        } else {
            // Unregistered at once when offline; onDestroy's second unregister then throws
            // IllegalArgumentException, which it catches.
            unregisterReceiver(networkReceiver);
            showFragment(new PlaybackFragment(), PlaybackFragment.class.getSimpleName());
        }
        presenter.initialize();
        // finishAffinity does not end this method; the toast is still shown and onCreate returns
        // normally.
        if (appSettings.getSettings().getVpnCheck() == 1 && vpnActive) {
            finishAffinity();
            Toast.makeText(BaseActivity.this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the Cast references after super.onDestroy so dispatchKeyEvent falls back to
        // normal handling; the receiver and any loading dialog are then released.
        castContext = null;
        sessionListener = null;
        try {
            unregisterReceiver(networkReceiver);
        } catch (IllegalArgumentException e) {
            // already unregistered when started without network
        }
        dismissLoadingDialog();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mylist) {
            showFragment(new MyListFragment(), MyListFragment.class.getSimpleName());
        } else if (item.getItemId() == R.id.settings) {
            startActivity(new Intent(BaseActivity.this, SettingsActivity.class));
        } else if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(BaseActivity.this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(BaseActivity.this, QueueListViewActivity.class));
        }
        // Returns true for every item, including ids none of the branches match.
        return true;
    }

    @Override
    public final void onPause() {
        // castContext is non-null here because onCreate created it under the same Play Services
        // check.
        if (PlayServices.isAvailable(BaseActivity.this)) {
            castContext.removeCastStateListener(castStateListener);
            castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {

        // Listeners are added here and removed in onPause, so Cast events reach this activity only
        // while it is resumed.
        if (PlayServices.isAvailable(BaseActivity.this)) {
            castContext.addCastStateListener(castStateListener);
            castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
            // Picks up a session that started while this activity was not listening.
            if (currentSession == null) {
                currentSession = CastContext.getSharedInstance(BaseActivity.this).getSessionManager().getCurrentCastSession();
            }
        }
        if (snifferApp != null) {
            Toast.makeText(BaseActivity.this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }
        // Each check runs only if all earlier ones found nothing, and the first hit stops the
        // chain.
        if (appSettings.getSettings().getRootDetection() == 1 && rootedApp != null) {
            // Root checks: known su files, "which su", test-keys build, root apps, su/busybox binaries
            boolean isRooted = false;
            for (String path : RootIndicators.suPaths) {
                if (new File(path).exists()) {
                    isRooted = true;
                    break;
                }
            }
            if (!isRooted) {
                String suPath;
                // Any line of output from which counts as rooted; no output gives readLine null,
                // and any exception, such as a missing which binary, counts as not rooted.
                try {
                    Process process = Runtime.getRuntime().exec("/system/xbin/which su");
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                        suPath = reader.readLine();
                    }
                } catch (Throwable e) {
                    suPath = null;
                }
                isRooted = suPath != null;
            }
            if (!isRooted) {
                // A null Build.TAGS counts as not rooted.
                String buildTags = Build.TAGS;
                isRooted = buildTags != null && buildTags.contains("test-keys");
            }
            if (!isRooted) {
                for (String packageName : RootIndicators.rootPackages) {
                    try {
                        // Looks for each package's APK under the -1 and -2 install directories; an
                        // error for one package is ignored and the loop moves on.
                        if (new File("/data/app/" + packageName + "-1/base.apk").exists()
                                || new File("/data/app/" + packageName + "-2/base.apk").exists()) {
                            isRooted = true;
                            break;
                        }
                    } catch (Throwable e) {
                    }
                }
            }
            if (!isRooted) {
                for (String binaryPath : RootIndicators.binaryPaths) {
                    if (new File(q_2.c(binaryPath, "su")).exists()
                            || new File(q_2.c(binaryPath, "busybox")).exists()) {
                        isRooted = true;
                        break;
                    }
                }
            }
            // finishAffinity does not return, so the VPN check and super.onResume below still run
            // after it.
            if (isRooted) {
                Toast.makeText(BaseActivity.this, R.string.rooted_message, Toast.LENGTH_SHORT).show();
                finishAffinity();
            }
        }
        if (appSettings.getSettings().getVpnCheck() == 1 && vpnActive) {
            finishAffinity();
            Toast.makeText(BaseActivity.this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
        }
        super.onResume();
        // The extra is read from the intent that started the activity; only the exact value "yes"
        // switches tabs, and a missing extra does nothing.
        String mGotoRoot = getIntent().getStringExtra("download_on_progress");
        if (mGotoRoot != null) {
            if (mGotoRoot.equals("yes")) {
                // Sent by the settings' Downloads button: the downloads tab.
                mainBinding.navigation.setSelectedItemId(R.id.navigation_downloads);
            }
        }
    }

    @Override
    public final void onStart() {
        // Runs on every start, not just the first, and before super.onStart; each SDK starts only
        // when its status is exactly 1.
        if (appSettings.getSettings().getIronsourceStatus() == 1) {
            IronSource.init(this, appSettings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.BANNER);
        }
        if (appSettings.getSettings().getAppodealStatus() == 1) {
            Appodeal.initialize(this, appSettings.getSettings().getAppodealAppKey(), Appodeal.BANNER, new AppodealInitCallback());
        }
        super.onStart();
    }

    /**
     * Keeps currentSession in step with the Cast session manager and calls invalidateOptionsMenu
     * on changes so onCreateOptionsMenu runs again.
     */
    public class MySessionManagerListener implements SessionManagerListener {

        @Override
        public final void onSessionEnded(@NonNull Session session, int error) {
            // Clears only when the ended session is the tracked one, so ending an older session
            // leaves a newer one in place.
            if ((CastSession) session == currentSession) {
                currentSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionResumed(@NonNull Session session, boolean wasSuspended) {
            currentSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionStarted(@NonNull Session session, @NonNull String sessionId) {
            currentSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        /**
         * Starting, resuming, resume failure and suspension need no action here.
         */
        @Override
        public final void onSessionStarting(@NonNull Session session) {
        }

        @Override
        public final void onSessionStartFailed(@NonNull Session session, int error) {
            // Only a toast; currentSession is left as it was.
            Toast.makeText(BaseActivity.this, getString(R.string.unable_cast), Toast.LENGTH_SHORT).show();
        }

        @Override
        public final void onSessionEnding(@NonNull Session session) {
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionResuming(@NonNull Session session, @NonNull String sessionId) {
        }

        @Override
        public final void onSessionResumeFailed(@NonNull Session session, int error) {
        }

        @Override
        public final void onSessionSuspended(@NonNull Session session, int reason) {
        }

    }
}
