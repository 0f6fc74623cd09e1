/*
 * Builds the settings screen: onCreate fills the data-bound layout from SharedPreferences and
 * AppSettings and attaches a listener to each row. It also starts RxJava loads of server params,
 * the signed-in account and the subtitle language list; each load runs on the io scheduler and
 * delivers its result on the main thread. When an access token is stored, the account answer
 * reaches showAccount, which fills the account card and hands off to handleUserAuth.
 * handleUserAuth picks a profile or subscription load by the account's type and observes
 * LoginViewModel LiveData with the activity as owner. Helper dialogs store the subtitle size,
 * clear history and copy the local database file, and a companion function walks and deletes files
 * under a directory.
 */
package com.elvatia.ui.settings

import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.elvatia.data.model.languages.Languages as LanguageItem

import app.callbacks.ActionClickListener
import app.callbacks.ClickHandler
import app.callbacks.DetailsObserver
import app.callbacks.DialogClickHandler
import app.callbacks.MenuClickListener
import app.callbacks.NavClickListener
import app.callbacks.OptionClickHandler
import app.callbacks.RouterClickListener
import app.callbacks.ScreenObserver
import app.callbacks.StatusObserver
import app.callbacks.ViewClickListener

import app.upcoming.LogoutObserver

import com.appodeal.ads.g5_2
import com.appodeal.ads.l5_2
import com.criteo.publisher.r0_2
import com.elvatia.R
import com.elvatia.data.model.auth.UserAuthInfo
import com.elvatia.ui.streaming.OptionDialogClickListener
import com.elvatia.ui.viewmodels.LoginViewModel
import com.elvatia.ui.viewmodels.MoviesListViewModel
import com.elvatia.ui.viewmodels.SettingsViewModel

import api.MediaListLoader
import api.MediaRepository

import state.DrawerSettingsState
import dj.OptionClickListener

import app.player.binding.SettingsBaseBinding

import app.dialog.PermissionDeniedDialog
import app.dialog.PermissionRequester

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

import app.ui.listeners.PlaybackLauncher
import app.ui.listeners.ButtonClickListener
import app.ui.listeners.ToolbarScrollListener

import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Objects

import jm.ActionButtonListener

import home.TapListener

import timber.log.Timber


import prefs.AnalyticsConfig
import app.settings.AppSettings
import config.ConfigProvider
import managers.SessionManager


import io.reactivex.rxjava3.core.Observer

import zi.AutoplaySwitchListener
import zi.ExtensionsSwitchListener
import zi.ParamsObserver
import zi.PushNotificationSwitchListener
import zi.SoftwareExtensionsSwitchListener

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import dagger.android.AndroidInjection

/**
 * The nullable fields settingsState, appSettings, prefs, sessionManager, apiService and
 * viewModelFactory are read with !! in onCreate but assigned nowhere in this class, so they must
 * be filled by AndroidInjection.inject before that code runs; a null one throws
 * NullPointerException there.
 */
class SettingsActivity : AppCompatActivity() {
    @JvmField
    var permissionRequester: PermissionRequester? = null

    @JvmField
    var permDeniedDialog: PermissionDeniedDialog? = null

    /**
     * Non-null from setContentView in onCreate until onDestroy sets it back to null; showAccount
     * and handleUserAuth dereference it with !!, so they must run inside that window.
     */
    @JvmField
    var binding: SettingsBaseBinding? = null

    @JvmField
    var pendingSource: String? = null

    @JvmField
    var pendingTitle: String? = null

    @JvmField
    var settingsState: DrawerSettingsState? = null

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    /**
     * Assigned from the view-model factory in onCreate; as a lateinit, reading it earlier throws
     * UninitializedPropertyAccessException, and the same holds for loginViewModel and
     * settingsViewModel.
     */
    lateinit var moviesListViewModel: MoviesListViewModel

    @JvmField
    var apiService: MediaRepository? = null

    /**
     * Written by showSubtitleSizeDialog; as a lateinit it must be assigned before a size is
     * picked, or that write throws UninitializedPropertyAccessException.
     */
    lateinit var prefsEditor: SharedPreferences.Editor

    @JvmField
    var prefs: SharedPreferences? = null

    @JvmField
    var sessionManager: SessionManager? = null

    @JvmField
    var appSettings: AppSettings? = null

    @JvmField
    var adsHelper: AnalyticsConfig? = null

    @JvmField
    var paymentHelper: ConfigProvider? = null

    @JvmField
    var repository: MediaListLoader? = null

    // The stores the sign-out and reset (NavClickListener) clears besides appSettings.
    @JvmField
    var authManager: managers.AuthManager? = null

    @JvmField
    var tokenManager: managers.TokenManager? = null

    @JvmField
    var adsManager: app.settings.AdConfig2? = null

    @JvmField
    var database: com.elvatia.ui.downloadmanager.core.storage.AppDatabase? = null

    lateinit var loginViewModel: LoginViewModel
    lateinit var settingsViewModel: SettingsViewModel

    /**
     * Kept so the permission callbacks can look up and show the denied dialog under its tag.
     */
    @JvmField
    var fragmentManager: FragmentManager? = null

    /**
     * Holds only the account request, so onDestroy can dispose it and a late answer never reaches
     * showAccount after binding is null.
     */
    private var userInfoDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the injected fields are in place before
        // restored fragments or the code below read them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // DataBindingUtil both inflates activity_setting and returns its binding; setModel binds
        // settingsState so its observable flags drive the layout.
        binding = androidx.databinding.DataBindingUtil.setContentView<SettingsBaseBinding>(this, R.layout.activity_setting)
        binding!!.setModel(settingsState)

        // hook up back button
        binding!!.toolbar.backButton.setVisibility(android.view.View.VISIBLE)
        binding!!.toolbar.backButton.setOnClickListener(l5_2(this, 2))
        // set switch state
        settingsState!!.layoutModeEnabled.set(appSettings!!.getSettings().getLayoutMode() == 1)
        settingsState!!.playerModeEnabled.set(appSettings!!.getSettings().getPlayerMode() == 1)

        settingsState!!.progressVisible.set(false)
        settingsState!!.errorVisible.set(false)

        fragmentManager = getSupportFragmentManager()
        // After recreation the fragment manager may already hold the denied dialog under this tag;
        // looking it up first keeps a handle on it so onMultiplePermissionGranted can dismiss it.
        permDeniedDialog = fragmentManager!!.findFragmentByTag("perm_denied_dialog") as PermissionDeniedDialog?
        permissionRequester = PermissionRequester(
            this,
            object : PermissionCallback(this) {
                // Nothing is done when every permission is granted at once.
                override fun onAllPermissionSuccessfullyGranted() {
                }

                override fun onMultiplePermissionGranted() {
                    // Dismisses only a dialog that exists and is showing; with none, nothing
                    // happens.
                    if (permDeniedDialog != null && permDeniedDialog!!.isVisible()) {
                        permDeniedDialog!!.dismiss()
                    }
                }

                override fun onMultiplePermissionDenied() {
                    // Each denial creates a new dialog and shows it under the same tag that the
                    // lookup above searches for.
                    permDeniedDialog = PermissionDeniedDialog()
                    permDeniedDialog!!.show(fragmentManager!!, "perm_denied_dialog")
                }
            },
        )


        // All three view models come from the same injected factory with this activity as owner,
        // so they outlive configuration changes and are the instances any other request for the
        // same class from this activity gets.
        loginViewModel = ViewModelProvider(this, viewModelFactory!!).get(
            LoginViewModel::class.java,
        )
        settingsViewModel = ViewModelProvider(this, viewModelFactory!!).get(
            SettingsViewModel::class.java,
        )
        moviesListViewModel = ViewModelProvider(this, viewModelFactory!!).get(
            MoviesListViewModel::class.java,
        )

        PlaybackLauncher.setupFullscreen(this)
        PlaybackLauncher.setSystemBarColors(this, true, 0)
        // Placed after setContentView because the padding goes onto the toolbar app bar taken from
        // the binding.
        PlaybackLauncher.applyStatusBarPadding(this, binding!!.toolbar.appBar)

        // Each switch is turned off here only when its stored flag is false; otherwise it keeps
        // the checked state the layout gives it. The state is set before the listener is attached,
        // so restoring it does not fire the listener and write the preference back.
        if (!prefs!!.getBoolean("wifi_check", true)) {
            binding!!.wifiSwitch.isChecked = false
        }
        binding!!.wifiSwitch.setOnCheckedChangeListener(
            g5_2(
                this,
                1,
            ),
        )

        if (!prefs!!.getBoolean("switch_push_notification", true)) {
            binding!!.pushNotificationSwitch.isChecked = false
        }
        binding!!.pushNotificationSwitch.setOnCheckedChangeListener(PushNotificationSwitchListener(this))

        if (!prefs!!.getBoolean("autoplay_check", true)) {
            binding!!.autoplaySwitch.isChecked = false
        }
        binding!!.autoplaySwitch.setOnCheckedChangeListener(AutoplaySwitchListener(this))
        // These two keys default to false, so with nothing stored these switches are turned off,
        // unlike the three above, whose default is true.
        if (!prefs!!.getBoolean("enable_extentions", false)) {
            binding!!.extensionsSwitch.isChecked = false
        }
        binding!!.extensionsSwitch.setOnCheckedChangeListener(ExtensionsSwitchListener(this))
        if (!prefs!!.getBoolean("enable_software_extentions", false)) {
            binding!!.softwareExtensionsSwitch.isChecked = false
        }
        binding!!.softwareExtensionsSwitch.setOnCheckedChangeListener(SoftwareExtensionsSwitchListener(this))

        // Each row label is a format string filled with the stored value or its default: with
        // nothing stored, the size row shows "16f", the language row "English", the background row
        // "Transparent" and the aspect row "default".
        binding!!.subtitleSizeText.text = String.format(
            getString(R.string.current_subtitle),
            prefs!!.getString("subs_size", "16f"),
        )
        binding!!.defaultLangText.text = String.format(
            getString(R.string.current_default_lang2),
            prefs!!.getString("subs_default_lang", "English"),
        )
        binding!!.subtitleSizeLayout.setOnClickListener(com.paypal.checkout.paymentbutton.c_2(this, 3))
        binding!!.subtitleBackgroundText.text = String.format(
            getString(R.string.current_color),
            prefs!!.getString("subs_background", "Transparent"),
        )
        binding!!.subtitleBackgroundLayout.setOnClickListener(androidx.mediarouter.app.b_2(this, 8))
        binding!!.aspectRatioText.text = String.format(
            getString(R.string.current_aspect_ratio),
            prefs!!.getString("player_aspect_ratio", "default"),
        )
        binding!!.aspectRatioLayout.setOnClickListener(androidx.mediarouter.app.b_2(this, 9))

        binding!!.scrollView.getViewTreeObserver().addOnScrollChangedListener(
            ToolbarScrollListener(
                binding!!.scrollView,
                binding!!.toolbar.toolbar,
            ),
        )

        // Unlike the account request below, this subscription is not kept in a field, so onDestroy
        // does not dispose it.
        apiService!!.api.getParams().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ParamsObserver(this))

        binding!!.editProfileButton.setOnClickListener(MenuClickListener(this, 5))
        // The "Devices" row opens the account's devices.
        binding!!.deviceManagementButton.setOnClickListener {
            startActivity(android.content.Intent(this, com.elvatia.ui.devices.UserDevicesManagement::class.java))
        }
        binding!!.aboutButton.setOnClickListener(com.renlarix.sdk.mraid.ClickDispatcher(this, 5))

        // A stored access token marks a signed-in user. 0 is View.VISIBLE and 8 is View.GONE, so
        // signed-in users see sign-out and edit profile, while others lose those two rows and
        // delete account as well.
        if (sessionManager!!.getUserData().getAccessToken() != null) {
            binding!!.logoutButton.setVisibility(0)
            binding!!.editProfileButton.setVisibility(0)
            // The account card shows the account as the backend answers it, and the settings' own
            // account and subscription status check runs on it.
            userInfoDisposable = apiService!!.api.getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user -> showAccount(user) }, { e -> Timber.e(e) })
        } else {
            binding!!.logoutButton.setVisibility(8)
            binding!!.editProfileButton.setVisibility(8)
            binding!!.deleteAccountButton.setVisibility(8)
        }
        binding!!.privacyButton.setOnClickListener(RouterClickListener(this, 4))
        binding!!.termsButton.setOnClickListener(com.facebook.login.a_2(this, 6))
        binding!!.logoutButton.setOnClickListener(ButtonClickListener(this, 3))
        binding!!.contactButton.setOnClickListener(DialogClickHandler(this, 5))
        binding!!.rateButton.setOnClickListener(ActionClickListener(this, 4))
        binding!!.shareButton.setOnClickListener(TapListener(this, 2))
        settingsViewModel!!.refreshPreferences()

        settingsViewModel!!.refreshSubtitles()

        val viewModel = settingsViewModel
        // The language source depends on the language mode: 1 loads through the loader's
        // loadLanguages, and any other value asks the API directly with the stored apiKey. Both
        // branches end in singleOrError, which signals an error if the stream completes empty or
        // emits more than one item, and both build the same observer pair.
        val languageMode = viewModel.settingsManager.getSettings().getLanguageMode()
        val languages = viewModel.languagesLiveData
        val loader = viewModel.mediaListLoader
        val disposables = viewModel.compositeDisposable
        if (languageMode == 1) {
            val languagesSingle = loader.loadLanguages().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).singleOrError()
            val onSuccess = r0_2(languages, 2)
            val onError = com.criteo.publisher.q0_2(viewModel)
            val observer = ConsumerSingleObserver<Any?>(onSuccess, onError)
            languagesSingle.subscribe(observer)
            // The observer joins the view model's CompositeDisposable, so it is disposed along
            // with that container rather than with this activity.
            disposables.add(observer)
        } else {
            val languagesSingle = loader.api.getLanguages(loader.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).singleOrError()
            val onSuccess = r0_2(languages, 2)
            val onError = com.criteo.publisher.q0_2(viewModel)
            val observer = ConsumerSingleObserver<Any?>(onSuccess, onError)
            languagesSingle.subscribe(observer)
            disposables.add(observer)
        }

        binding!!.subtitleLanguageButton.setOnClickListener(androidx.mediarouter.app.b_2(this, 10))
        binding!!.downloadsButton.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 3))
        binding!!.deleteAccountButton.setOnClickListener(l5_2(this, 3))
        binding!!.historyButton.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(this, 6),
        )
        binding!!.loginButton.setOnClickListener(OptionClickHandler(this, 5))
        binding!!.suggestButton.setOnClickListener(com.facebook.d_2(this, 3))

        // The sign-in row is the reverse of the sign-out row: visible (0) only when no access
        // token is stored, gone (8) otherwise.
        if (sessionManager!!.getUserData().getAccessToken() == null) {
            binding!!.loginButton.setVisibility(0)
        } else {
            binding!!.loginButton.setVisibility(8)
        }

        val clearCacheText = binding!!.clearCacheText
        val builder = StringBuilder().append(getString(R.string.sub_setting_clear_cache_start))
            .append(" ")
        // The total is getFolderSize of the internal cache plus, when getExternalCacheDir returns
        // one, the external cache.
        val cacheSize = PlaybackLauncher.getFolderSize(getCacheDir())
        // The external cache directory is counted only when getExternalCacheDir() returns one.
        val externalCacheDir = getExternalCacheDir()
        val totalSize = if (externalCacheDir != null) PlaybackLauncher.getFolderSize(externalCacheDir) + cacheSize else cacheSize
        val readableSize: String
        // A zero or negative total shows "0 Bytes"; this also keeps log10 below from ever
        // receiving 0.
        if (totalSize <= 0L) {
            readableSize = "0 Bytes"
        } else {
            // human readable size with 1024-based units
            val units = arrayOf("Bytes", "KB", "MB", "GB", "TB")
            val size = totalSize.toDouble()
            // digitGroups is the floor of the base-1024 log and picks the unit. For 1536 bytes,
            // log10(1536)/log10(1024) ≈ 1.06 gives 1, the divisor 1024 and "1.5 KB"; 1023 bytes
            // gives 0 and "1,023 Bytes". The pattern keeps at most one decimal and groups digits
            // by the default locale.
            val digitGroups = (Math.log10(size) / Math.log10(1024.0)).toInt()
            val format: NumberFormat = DecimalFormat("#,##0.#")
            val divisor = Math.pow(1024.0, digitGroups.toDouble())
            readableSize = format.format(size / divisor) + " " + units[digitGroups]
        }
        // The label reads start string, space, size, space, end string.
        clearCacheText.setText(
            builder.append(readableSize).append(" ")
                .append(getString(R.string.sub_setting_clear_cache_end)).toString(),
        )
        binding!!.clearCacheButton.setOnClickListener(ActionButtonListener(this, 5))
        binding!!.watchListButton.setOnClickListener(OptionClickListener(this, 6))
        binding!!.backupButton.setOnClickListener(com.paypal.pyplcheckout.ui.utils.view.a_2(this, 4))
    }

    /** The signed-in account on the account card, then the settings' status check of it. */
    fun showAccount(user: UserAuthInfo) {
        binding!!.authName.text = user.getName()
        binding!!.authEmail.text = user.getEmail()
        // A premium value of 1 hides subscribe and shows cancel; any other value, for example 0,
        // does the reverse.
        binding!!.subscribeButton.visibility = if (user.getPremium() == 1) android.view.View.GONE else android.view.View.VISIBLE
        binding!!.cancelSubscriptionButton.visibility = if (user.getPremium() == 1) android.view.View.VISIBLE else android.view.View.GONE
        // The account cards become visible only once the account answer has arrived.
        settingsState!!.firstCardVisible.set(true)
        settingsState!!.middleCardsVisible.set(true)
        // Passing false for logout selects the subscription-check branch of handleUserAuth.
        handleUserAuth(this, user, false)
    }

    /** Empties the local my list (favourites). */
    fun clearMyList() {
        val dao = apiService!!.mediaDao
        // The delete runs on the io scheduler while the toast is shown at once, so the message can
        // appear before deleteAll has finished.
        disposablesOnIo { dao.deleteAll() }
        android.widget.Toast.makeText(this, R.string.my_list_cleared, android.widget.Toast.LENGTH_SHORT).show()
    }

    /** The account read again after its subscription expired: the stored session follows it. */
    fun onTokenRefreshed(value: Any?) {
        // Any other value, null included, leaves the stored session unchanged.
        if (value is UserAuthInfo) {
            sessionManager!!.setUserInfo(value)
        }
    }

    /** The account state after the subscription check: stored like a refreshed account. */
    fun onAccountStateLoaded(value: Any?) {
        // Follows the same rule as onTokenRefreshed: only a UserAuthInfo replaces the session's
        // user info.
        onTokenRefreshed(value)
    }

    /** Subtitle size choice, stored under "subs_size" as the player reads it (e.g. "16f"). */
    fun showSubtitleSizeDialog() {
        val sizes = arrayOf("10f", "12f", "14f", "16f", "18f", "20f", "22f", "24f")
        val builder = androidx.appcompat.app.AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
        builder.setTitle(R.string.subtitle_size)
        builder.setCancelable(true)
        // The tapped index picks the string, so the third item stores "14f" and the label shows it
        // at once; apply() saves the preference asynchronously.
        builder.setItems(sizes) { dialog, which ->
            prefsEditor.putString("subs_size", sizes[which]).apply()
            binding!!.subtitleSizeText.text = String.format(getString(R.string.current_subtitle), sizes[which])
            dialog.dismiss()
        }
        builder.show()
    }

    /** Asks, then clears the watch history (ui.browse.DialogClickListener does the work). */
    fun showHistoryDialog() {
        val dialog = android.app.Dialog(this)
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.clear_mylist)
        dialog.setCancelable(true)
        // findViewById!! throws if clear_mylist lacks either id; bt_getcode confirms through the
        // listener, and bt_close only dismisses.
        dialog.findViewById<android.view.View>(R.id.bt_getcode)!!.setOnClickListener(ui.browse.DialogClickListener(1, this, dialog))
        dialog.findViewById<android.view.View>(R.id.bt_close)!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Copies the local database (my list, history, resume positions) to the app's external "backup" folder. */
    fun showBackupDialog() {
        androidx.appcompat.app.AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
            .setMessage(R.string.backup_confirm)
            .setPositiveButton(R.string.yes) { _, _ ->
                val source = getDatabasePath("easyplex.db")
                // The target keeps the database file's own name inside the "backup" folder of the
                // app-specific external files directory.
                val target = File(getExternalFilesDir("backup"), source.name)
                try {
                    // With overwrite true, an earlier backup of the same name is replaced. A
                    // missing source throws NoSuchFileException, which is an IOException, so it
                    // lands in the catch with the failure toast.
                    source.copyTo(target, true)
                    android.widget.Toast.makeText(this, getString(R.string.backup_done, target.path), android.widget.Toast.LENGTH_LONG).show()
                } catch (e: java.io.IOException) {
                    Timber.e(e)
                    android.widget.Toast.makeText(this, R.string.backup_failed, android.widget.Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    private fun disposablesOnIo(work: () -> Unit) {
        // The Disposable from subscribe() is dropped, so closing the screen does not cancel the
        // work, and no error callback is given here.
        io.reactivex.rxjava3.core.Completable.fromAction(work).subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * The permission requester's listener: this$0 is the screen whose dialog and requester the
     * result callback reaches.
     */
    abstract class PermissionCallback(@JvmField val `this$0`: SettingsActivity) : PermissionRequester.PermissionListener {
        /**
         * Subclasses must supply all three results; the anonymous object in onCreate leaves the
         * all-granted case empty.
         */
        abstract fun onAllPermissionSuccessfullyGranted()

        abstract fun onMultiplePermissionGranted()

        abstract fun onMultiplePermissionDenied()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The account subscription is disposed before binding is cleared, so no account answer can
        // land on a null binding.
        userInfoDisposable?.dispose()
        binding = null
    }

    companion object {
        const val defaultFlag: Int = 0

        @JvmField
        var initFlag: Int = 0

        @JvmField
        var settingsCode: Int = 0

        /** Same as deleteRecursively (the sign-out clears the cache with it). */
        @JvmStatic
        fun deleteDir(dir: File?): Boolean = deleteRecursively(dir)

        /**
         * With logout true, it asks LoginViewModel to sign out and watches the result with
         * LogoutObserver. Otherwise it wires this user's cancel-subscription button and starts a
         * load chosen by userAuthInfo.type. Every observer uses the activity as LifecycleOwner, so
         * LiveData stops delivering to it once the activity is destroyed.
         */
        @JvmStatic
        fun handleUserAuth(
            activity: SettingsActivity,
            userAuthInfo: UserAuthInfo,
            logout: Boolean,
        ) {
            if (logout) {
                activity.loginViewModel.requestLogout()
                activity.loginViewModel.logoutLiveData.observe(
                    activity,
                    LogoutObserver(activity, 4),
                )
            } else {
                // The account card's cancel button asks to confirm, then cancels this account's subscription.
                activity.binding!!.cancelSubscriptionButton.setOnClickListener(
                    app.ads.DialogActionClickListener(2, app.subscription.SubscriptionCancelHandler(activity, activity.apiService!!.api), userAuthInfo),
                )
                // A null or empty type takes the same path as the first named type:
                // loadUserProfile watched by DetailsObserver. The second named type loads the
                // customer and subscription and watches the subscription LiveData, and any other
                // non-empty type watches the profile with StatusObserver.
                if (userAuthInfo.type != null && !userAuthInfo.type.isEmpty()) {
                    if ("paypal" == userAuthInfo.type) {
                        activity.loginViewModel.loadUserProfile()
                        activity.loginViewModel.userProfileLiveData.observe(
                            activity,
                            DetailsObserver(activity, 3),
                        )
                    } else if ("stripe" == userAuthInfo.type) {
                        activity.loginViewModel.loadStripeCustomer()
                        activity.loginViewModel.loadStripeSubscription()
                        activity.loginViewModel.stripeSubscriptionLiveData.observe(
                            activity,
                            ScreenObserver(activity, 6),
                        )
                    } else {
                        activity.loginViewModel.loadUserProfile()
                        activity.loginViewModel.userProfileLiveData.observe(
                            activity,
                            StatusObserver(
                                activity,
                                5,
                            ),
                        )
                    }
                } else {
                    activity.loginViewModel.loadUserProfile()
                    activity.loginViewModel.userProfileLiveData.observe(
                        activity,
                        DetailsObserver(activity, 3),
                    )
                }
            }
        }

        @JvmStatic
        fun deleteRecursively(fileOrDirectory: File?): Boolean {
            var success = true
            if (fileOrDirectory != null) {
                if (fileOrDirectory.isDirectory()) {
                    for (child in fileOrDirectory.list()) {
                        success = success and
                            deleteRecursively(
                                File(
                                    fileOrDirectory,
                                    child,
                                ),
                            )
                    }
                } else if (!fileOrDirectory.delete()) {
                    Timber.d("File Is not Deleted")
                } else {
                    Timber.d("File Deleted")
                }
            }
            return success
        }
    }

    /**
     * Shows the default subtitle language picker: each Languages item's getName() becomes a row,
     * and the same list goes to OptionDialogClickListener so a tapped index maps back to its item.
     * onNext casts the value and each element, throwing ClassCastException on anything else, and a
     * null name appears as the text "null".
     */
    class SubtitleLanguageObserver(@JvmField val activity: SettingsActivity) : Observer<Any> {
        /**
         * The Disposable is not stored, so this observer cannot cancel its source.
         */
        override fun onSubscribe(disposable: Disposable) {}

        override fun onNext(value: Any) {
            val list = value as List<*>
            val arrayLangs = arrayOfNulls<String>(list.size)

            for (i in list.indices) {
                val name: Any? = (list[i] as LanguageItem).getName()
                arrayLangs[i] = name.toString()
            }
            val langBuilder = androidx.appcompat.app.AlertDialog.Builder(
                activity,
                R.style.MyAlertDialogTheme,
            )
            langBuilder.setTitle(R.string.default_lang_substitles)
            langBuilder.setCancelable(true)
            langBuilder.setItems(
                arrayLangs,
                OptionDialogClickListener(
                    1,
                    this,
                    list,
                ),
            )
            langBuilder.show()
        }

        /**
         * An error or completion shows no dialog and is not reported anywhere.
         */
        override fun onError(e: Throwable) {}

        override fun onComplete() {}
    }
}
