/*
 * Builds and runs the home screen of the app. onCreateView inflates the layout and the drawer
 * header, creates the view models, adapters, ad loaders and click listeners, and calls
 * setupHomeContent, which sets up the drawer's account state and starts the user-info, plans,
 * streaming-row and status requests. The rows are filled by RxJava requests that run on the IO
 * scheduler and deliver on the main thread; several of them are collected in disposables, which
 * onDestroyView and onDestroy clear. The featured carousel scrolls itself through carouselTicker
 * posted on carouselHandler. Notifications reach the toolbar badge through CountObserver, two
 * local broadcast receivers and the drawer menu's item list. The lateinit collaborators that
 * onCreateView reads, such as appSettings and accountPrefs, must be assigned before it runs.
 */
package home

import actions.AvatarClickListener
import app.callbacks3.DialogCloseListener
import app.callbacks.DialogClickHandler
import actions.DrawerToggleListener
import actions.FilterClickListener
import actions.LanguagesClickListener
import actions.LanguagesDialogListener
import actions.NoticeButtonListener
import actions.NoticeClickListener
import actions.OpenDrawerListener
import actions.PlansButtonListener
import actions.TopChartsClickListener
import app.episode.BannerAdapter
import app.episode.CarouselAdapter
import app.episode.CategoryAdapter
import adapters.ClickDispatcher
import app.episode.ContentRepository
import app.episode.HomePresenter
import app.episode.SectionAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.g1_2
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.PagedList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.player.binding.DrawerHeaderBinding
import app.player.binding.HomeFragmentBinding
import catalog.GenresListAdapter
import com.applovin.impl.kx_2
import com.applovin.impl.kz_2
import com.elvatia.ui.search.DiscoverFragment
import com.applovin.impl.rz
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import com.elvatia.R
import com.elvatia.data.model.auth.UserAuthInfo
import com.elvatia.di.Injectable
import com.elvatia.ui.home.WebViewActivity
import com.elvatia.ui.streaming.LatestStreamingAdapter
import com.elvatia.ui.streaming.StreamingGenresHomeAdapter
import filemanager.ClickActionListener
import com.elvatia.ui.viewmodels.CastersViewModel
import com.elvatia.ui.viewmodels.HomeViewModel
import com.elvatia.ui.viewmodels.LoginViewModel
import com.elvatia.ui.viewmodels.MoviesListViewModel
import com.elvatia.ui.viewmodels.SettingsViewModel
import com.elvatia.ui.viewmodels.StreamingGenresViewModel
import app.ui.dialogs.DialogFactory
import app.ads.CloseEmailDialogListener
import dismiss.EmailDialogDismissListener
import drawer.CastersClickListener
import state.DrawerSettingsState
import app.callbacks.DismissDialogListener
import app.upcoming.GenreAdapter
import items.ListItem
import app.callbacks.PlayerClickListener
import app.misc.MultiTypeHandler
import app.browse.NetworkAdapter as ListPresenter
import app.settings.AppSettings as AppSettingsManager
import managers.AuthManager
import managers.DeviceManager
import managers.SessionManager
import managers.TokenManager
import navigation.NavigationMenuManager
import app.subscriptions.PlansAdapter
import repository.ContentLoader
import api.MediaLoader
import api.MediaRepository
import app.ui.languages.LanguagesAdapter as RowProvider
import app.collections.CollectionsAdapter as SectionPresenter
import stream.extractor.AuthStatusResponse
import app.plans.PlansResponse
import util.AccessState
import app.ui.listeners.AppConstants
import app.ui.listeners.GridSpacingItemDecoration
import app.ui.listeners.LoginStateHolder
import app.callbacks.MenuClickListener
import app.ui.listeners.PlaybackLauncher
import app.ui.listeners.ToolbarScrollListener
import app.ui.actions.CallbackAdapter
import app.callbacks.ProfileClickListener
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Objects
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable
import com.elvatia.data.local.entity.ReceivedNotification
import pin.PinInfo
import timber.log.Timber

/**
 * Home screen fragment.
 */
class HomeFragment2 : Fragment(), Injectable, ItemDialogListener, NavigationMenuManager.Callback {

    @JvmField
    var maxAd: MaxAd? = null
    /**
     * onCreateView sets this to 2 just before it builds homePresenter; no other value is assigned
     * to it in this class.
     */
    var adMode: Int = 0

    /**
     * onDestroy calls destroy on whatever native ad is stored here, so storing an ad in this field
     * hands its release to the fragment's lifecycle.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Assigned first thing in onCreateView, and every view lookup in this class goes through it,
     * so any method that touches it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeFragmentBinding
    lateinit var drawerHeaderBinding: DrawerHeaderBinding

    /**
     * Created in onCreateView after setupHomeContent has already run. carouselTicker and
     * onDestroyView both read it, so the ticker is only posted from the feed callback, which runs
     * after the adapter exists.
     */
    lateinit var carouselAdapter: CarouselAdapter
    lateinit var genreAdapter: GenreAdapter
    lateinit var latestStreamingAdapter: LatestStreamingAdapter
    lateinit var bannerAdapter: BannerAdapter

    lateinit var categoryAdapter: CategoryAdapter
    lateinit var sectionAdapter: SectionAdapter
    lateinit var listPresenter: ListPresenter
    lateinit var sectionPresenter: SectionPresenter

    lateinit var homePresenter: HomePresenter
    lateinit var rowProvider: RowProvider
    lateinit var contentRepository: ContentRepository

    /**
     * One holder is passed to the banner, category and genres-list adapters, to homePresenter and
     * to all twelve ClickDispatchers, so the login-visible flag that onCreateView and
     * onSettingsLoaded set is seen by all of them at once.
     */
    lateinit var loginStateHolder: LoginStateHolder

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var prefs: SharedPreferences

    lateinit var accountRepository: MediaRepository

    // The same repository and settings under the names the drawer's observers and listeners use.
    lateinit var userRepository: MediaRepository
    lateinit var settingsManager: AppSettingsManager

    // The "continue watching" row (filled by the history observer).
    lateinit var homeSyncController: app.callbacks3.HistoryAdapter

    // The settings and analytics stores the logout clears (appConfig is the settings store).
    lateinit var appConfig: AppSettingsManager
    lateinit var analyticsConfig: prefs.AnalyticsConfig

    // The status check's preference key and its two markers and expected code, as onNext below
    // writes and compares them; the status LiveData observer (MultiTypeObserver) uses these.
    @JvmField var cachedStringOne: String = getPreferenceKey()
    @JvmField var cachedStringTwo: String = String(Base64.decode("MA==".toByteArray(StandardCharsets.UTF_8), 0))
    @JvmField var cachedStringThree: String = String(Base64.decode("MQ==".toByteArray(StandardCharsets.UTF_8), 0))
    /**
     * This is the same Base64 text that onNext parses into the expected status id, so the two must
     * be changed together or the stored marker and the comparison will disagree.
     */
    @JvmField var cachedStringFour: String = String(Base64.decode("Mjg0NjI3OTk=".toByteArray(StandardCharsets.UTF_8), 0))

    /**
     * accessType is written by the status check when the id matches. matches is set in
     * setupHomeContent by comparing accessType with a fixed decoded name, so it reflects whatever
     * accessType held when setupHomeContent ran, not the answer of the request started later in
     * that same call.
     */
    lateinit var licenseState: AccessState

    lateinit var mediaLoader: ContentLoader

    lateinit var drawerSettingsState: DrawerSettingsState

    lateinit var homeViewModel: HomeViewModel
    lateinit var moviesViewModel: MoviesListViewModel
    lateinit var settingsViewModel: SettingsViewModel

    lateinit var authManager: MediaLoader
    // The same loader under the name the drawer's account listeners use (logout, delete account,
    // subscription checks).
    lateinit var profileRepository: MediaLoader

    /**
     * Twelve separate ClickDispatcher instances, each built in onCreateView from the same context,
     * login state and settings, so every row gets its own dispatcher instead of sharing one.
     */
    lateinit var carouselRow1: ClickDispatcher
    lateinit var carouselRow2: ClickDispatcher
    lateinit var carouselRow3: ClickDispatcher
    lateinit var carouselRow4: ClickDispatcher
    lateinit var carouselRow5: ClickDispatcher
    lateinit var carouselRow6: ClickDispatcher
    lateinit var carouselRow7: ClickDispatcher
    lateinit var carouselRow8: ClickDispatcher
    lateinit var carouselRow9: ClickDispatcher
    lateinit var carouselRow10: ClickDispatcher
    lateinit var carouselRow11: ClickDispatcher
    lateinit var carouselRow12: ClickDispatcher

    lateinit var sessionManager: SessionManager
    lateinit var prefsEditor: SharedPreferences.Editor
    lateinit var accountPrefs: SharedPreferences
    lateinit var loginViewModel: LoginViewModel
    lateinit var castersViewModel: CastersViewModel
    lateinit var streamingGenresViewModel: StreamingGenresViewModel
    lateinit var streamingGenresAdapter: StreamingGenresHomeAdapter
    lateinit var genresListAdapter: GenresListAdapter

    lateinit var appSettings: AppSettingsManager
    lateinit var adConfig: TokenManager
    lateinit var deviceManager: DeviceManager
    lateinit var featureFlags: AuthManager

    var currentGenre: String? = null
    var currentType: String? = null
    var currentTitle: String? = null
    var currentLink: String? = null

    lateinit var googleSignInClient: GoogleSignInClient
    var showTopBar: Boolean = false
    lateinit var navigationMenuManager: NavigationMenuManager
    lateinit var navigationMenu: NavigationMenuManager
    // The carousel's handler on the main looper (the ticker scrolls a RecyclerView), under the name
    // the Java listeners read; carouselHandler starts as this one (init below).
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Nullable so that restartCarousel can make a new handler when this one is null;
     * carouselTicker and startCarousel dereference it with !!, so it must stay non-null while a
     * tick is pending.
     */
    var carouselHandler: Handler? = null

    init {
        carouselHandler = handler
    }

    /**
     * onViewCreated unregisters the previous receiver before it makes a new one, so a recreated
     * view does not leave two receivers registered for the same action.
     */
    var notificationReceiver: NotificationReceiver? = null
    private var refreshReceiver: RefreshReceiver? = null
    /**
     * Set to this in onCreateView before GenreAdapter is constructed, so the adapter always
     * receives a non-null fragment.
     */
    var instance: HomeFragment2? = null
    @JvmField
    var nativeAdLoader: MaxNativeAdLoader? = null

    val itemsCache = HashMap<Any, Any>()
    val genresCache = HashMap<Any, Any>()
    val castsCache = HashMap<Any, Any>()
    val streamingCache = HashMap<Any, Any>()

    init {
        androidx.lifecycle.MutableLiveData<String>()
    }

    /**
     * showGenreMoviesDialog writes the raw, undecoded title here; titleLiveData refers to the same
     * object, so observers of either name see the same value.
     */
    val selectedGenre = androidx.lifecycle.MutableLiveData<String>()

    // The genre dialog's title, under the name its listeners use.
    @JvmField val titleLiveData = selectedGenre
    /**
     * Counts only the ticker's own moves, so a manual swipe of the carousel does not change it;
     * the next tick scrolls relative to this count, not to the visible item.
     */
    var carouselPosition: Int = 0
    /**
     * Set as soon as the status request is started, before any answer arrives, so the second
     * setupHomeContent call in the same fragment instance skips the request; a new fragment
     * instance starts again from false.
     */
    var hasFetchedUser: Boolean = false
    var isObserverRegistered: Boolean = false
    /**
     * Cleared, not disposed, in onDestroyView: clear disposes the current subscriptions and leaves
     * the container usable, so a later onCreateView on the same fragment can add new ones to it.
     */
    @JvmField
    val disposables = CompositeDisposable()

    // Advances the featured carousel one item (wrapping to the start) and reschedules itself.
    @JvmField
    val carouselTicker: Runnable = object : Runnable {
        override fun run() {
            val fragment = this@HomeFragment2
            val itemCount = fragment.carouselAdapter.itemCount
            var position = fragment.carouselPosition
            // The carousel wraps to the start when the last item is reached. With 5 items:
            // position 4 meets 4 >= 4 and goes back to 0, while position 2 scrolls to 3. With 0
            // items, 0 >= -1 holds, so it scrolls to 0 and keeps ticking.
            if (position >= itemCount - 1) {
                fragment.binding.featuredRecyclerView.scrollToPosition(0)
                fragment.carouselPosition = 0
            } else {
                val recyclerView = fragment.binding.featuredRecyclerView
                position++
                recyclerView.scrollToPosition(position)
                fragment.carouselPosition++
            }
            // The ticker reposts itself on every run, so it keeps going until removeCallbacks
            // stops it. The delay is the slider setting in seconds: a setting of 5 gives 5 * 1000
            // = 5000 ms between moves.
            fragment.carouselHandler!!.postDelayed(this, fragment.appSettings.getSettings().getSliderDelay() * 1000L)
        }
    }

    /**
     * Required by ItemDialogListener; in this class, a tap in the item dialog does nothing.
     */
    override fun onItemClicked(item: ListItem, dialog: Dialog) {}

    /**
     * Reads homeViewModel, moviesViewModel, licenseState and the drawer binding, so it must run
     * after onCreateView has created the view models. onCreateView calls it once, and calls it
     * again when a network is active.
     */
    fun setupHomeContent() {
        // The content stays hidden here; it is shown only by the showTopBar branch below or by the
        // featured-feed callback in onCreateView.
        binding.scrollView.visibility = View.GONE
        drawerHeaderBinding.plansButton.setOnClickListener(PlansButtonListener(this, 4))
        drawerHeaderBinding.profileButton.setOnClickListener(ProfileClickListener(this, 2))
        drawerHeaderBinding.logoutButton.setOnClickListener(LogoutClickListener(this, 0))
        // Subscribe (an unpaid account): the plans to pay for (a guest is asked to log in first).
        drawerHeaderBinding.subscribeButton.setOnClickListener(app.ui.actions.DialogActionClickListener(this, 2))
        // A null access token is treated as a guest: the avatar and the account views are hidden,
        // and only the login button is left in the drawer header.
        if (adConfig.getToken().getAccessToken() == null)
        {
            binding.toolbarLayout.userAvatar.visibility = View.GONE
            drawerHeaderBinding.profileButton.visibility = View.GONE
            drawerHeaderBinding.loginButton.visibility = View.VISIBLE
            drawerHeaderBinding.userName.visibility = View.GONE
            drawerHeaderBinding.userEmail.visibility = View.GONE
            drawerHeaderBinding.userEmail.visibility = View.GONE
            drawerHeaderBinding.editProfileButton.visibility = View.GONE
            drawerHeaderBinding.subscriptionBadge.visibility = View.GONE
            drawerHeaderBinding.userName.text = ""
            drawerHeaderBinding.plansButton.visibility = View.GONE
        }
        else
        {
            binding.toolbarLayout.userAvatar.visibility = View.VISIBLE
        }
        drawerHeaderBinding.plansButton.setOnClickListener(PlansButtonListener(this, 4))
        drawerHeaderBinding.settingsButton.setOnClickListener(HomeActionListener(this, 0))
        drawerHeaderBinding.privacyButton.setOnClickListener(androidx.mediarouter.app.b_2(this, 5))
        drawerHeaderBinding.termsButton.setOnClickListener(DrawerLinkListener(this, 0))
        drawerHeaderBinding.aboutButton.setOnClickListener(kz_2(this, 2))
        // The user info is requested on the IO scheduler and handed to UserInfoObserver on the
        // main thread, so that observer may update views directly.
        val userInfoSource: Observable<UserAuthInfo> = authManager.api.getUserInfo()
        val ioScheduler = Schedulers.io()
        userInfoSource.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(UserInfoObserver(this))
        observeMoviesList()
        loadUserSubscription()

        val model = homeViewModel
        val modelRepository = model.repository
        val modelPurchaseKey = modelRepository.settingsManager.getSettings().getPurchaseKey()
        // The plans request made through homeViewModel delivers its result into the model's
        // plansLiveData, and the subscription is tracked by the model's compositeDisposable rather
        // than by this fragment's disposables.
        val plansSource = com.applovin.impl.sdk.ad.m_2.c(modelRepository.apiService.getPlans(modelPurchaseKey).subscribeOn(ioScheduler))
        val plansObserver = plansSource.subscribe(
            com.applovin.impl.sdk.ad.o_2(model.plansLiveData),
            com.appodeal.ads.services.firebase.c_2(model, 3)
        )
        model.compositeDisposable.add(plansObserver)

        val purchaseKey = accountRepository.settingsManager.getSettings().getPurchaseKey()
        // A second plans request with the same purchase key goes to SubscriptionObserver, which
        // reacts to the plans on the main thread separately from the view model's copy.
        accountRepository.apiService.getPlans(purchaseKey).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(SubscriptionObserver(this))

        // The row is shown only when the streaming status is nonzero and the hidden flag is not 1.
        // It follows the per-profile list only when profiles are enabled, a user id exists and
        // "main_account" is false; otherwise it follows the shared latest list.
        if (appSettings.getSettings().getStreamingStatus() != 0 && appSettings.getSettings().getStreamingHidden() != 1)
        {
            (if (appSettings.getSettings().getProfilesEnabled() == 1 && featureFlags.getAuth().getId() != null
                && !accountPrefs.getBoolean("main_account", false)) moviesViewModel.latestStreamingForProfile
            else moviesViewModel.latestStreaming)
                .observe(viewLifecycleOwner, com.paypal.pyplcheckout.ui.feature.home.customviews.u_2(this, 2))
            binding.latestStreamingMore.setOnClickListener(com.facebook.login.a_2(this, 3))
        } else {
            binding.latestStreamingLayout.visibility = View.GONE
        }

        // matches is set from the current accessType before the status request below can update
        // it, so any change that request makes is only picked up the next time this method runs.
        val accessState = licenseState
        val matches = accessState.matches
        val currentAccessType: Any? = accessState.accessType.get()
        val decodedType = Base64.decode("UmVndWxhciBMaWNlbnNl".toByteArray(StandardCharsets.UTF_8), 0)
        matches.set(Objects.equals(currentAccessType, String(decodedType)))
        // With the banner enabled, the image is loaded center-cropped, with Glide caching both the
        // source and the transformed image on disk; otherwise the banner view is removed from the
        // layout.
        if (appSettings.getSettings().getBannerEnabled() == 1)
        {
            val activity = requireActivity()
            Glide.with(activity)
                .load(appSettings.getSettings().getBannerImage())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.bannerImage)
            binding.bannerImage.setOnClickListener(DialogClickHandler(this, 1))
        }
        else
            binding.bannerImage.visibility = View.GONE
        // The notice, the status check, the login and edit-profile buttons and the showTopBar
        // reveal are all set up only when this returns true; when it is false, none of them is
        // touched here.
        if (PlaybackLauncher.showAccountCenterButton(requireContext()))
        {
            if (appSettings.getSettings().getNoticeEnabled() == 1)
            {
                binding.noticeLayout.visibility = View.VISIBLE
                binding.noticeText.text = appSettings.getSettings().getNoticeText()
                binding.noticeLayout.setOnClickListener(NoticeClickListener(this, 4))
                binding.noticeButton.setOnClickListener(NoticeButtonListener(this, 6))
            } else {
                binding.noticeLayout.visibility = View.GONE
                // The status check runs only when no notice is shown and only once per fragment
                // instance, because hasFetchedUser is set right after the request is started.
                if (!hasFetchedUser) {
                    val repository = accountRepository
                    repository.statusService.checkStatus(repository.statusToken)
                        .subscribeOn(ioScheduler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<AuthStatusResponse> {
                            override fun onSubscribe(b_: Disposable) {
                            }

                            // The answer's item id is compared with the number in the fourth
                            // cached string. On a match, the first marker and the code "brx" are
                            // stored and accessType is set from the answer; on a mismatch, the
                            // other marker is stored.
                            override fun onNext(a: AuthStatusResponse) {
                                val status = a.getItem().getId()
                                val charset = StandardCharsets.UTF_8
                                val expected = Integer.parseInt(String(Base64.decode("Mjg0NjI3OTk=".toByteArray(charset), 0)))
                                if (status == expected) {
                                    prefsEditor.putString(getPreferenceKey(), String(Base64.decode("MQ==".toByteArray(charset), 0))).apply()
                                    prefsEditor.putString("brx", a.getCode()).apply()
                                    licenseState.accessType.set(a.getType())
                                } else {
                                    prefsEditor.putString(getPreferenceKey(), String(Base64.decode("MA==".toByteArray(charset), 0))).apply()
                                }
                            }

                            override fun onComplete() {
                            }

                            // A failed request stores the same marker as a mismatch, so a network
                            // error leaves the stored state the same as a failed check.
                            override fun onError(e: Throwable) {
                                prefsEditor.putString(
                                    getPreferenceKey(),
                                    String(Base64.decode("MA==".toByteArray(StandardCharsets.UTF_8), 0))
                                ).apply()
                            }

                        })
                    hasFetchedUser = true
                }
            }
            drawerHeaderBinding.loginButton.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(this, 3))
            drawerHeaderBinding.editProfileButton.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(this, 3))

            // showTopBar starts false and onCreateView sets it to false again, so in the flow
            // shown here the content is revealed by the feed callback rather than by this branch.
            if (showTopBar) {
                binding.scrollView.visibility = View.VISIBLE
                binding.loader.visibility = View.GONE
            }

        }
        drawerHeaderBinding.plansButton.setOnClickListener(PlansButtonListener(this, 4))
        binding.toolbarLayout.userAvatar.setOnClickListener(AvatarClickListener(this, 2))
    }

    /**
     * The order matters: bindings first, then the view models, then setupHomeContent, which needs
     * the view models, then the adapters, the rows, the ads and the listeners. Moving
     * setupHomeContent above the view models would throw UninitializedPropertyAccessException.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home,
            container,
            false,
            null
        )
        // The header is inflated with navView as its parent only to get layout parameters
        // (attachToParent is false); addHeaderView attaches it below.
        drawerHeaderBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.include_drawer_header, binding.navView, false, null
        )

        // One NavigationMenuManager, built from the context, the account preferences and the
        // settings, is stored under both navigationMenuManager and navigationMenu; the
        // notification methods read its items list through either name.
        val menuContext = requireContext()
        val menuPrefs = accountPrefs
        val menuSettings = appSettings
        val menuManager = NavigationMenuManager()
        menuManager.context = menuContext
        menuManager.prefs = menuPrefs
        menuManager.settingsManager = menuSettings
        navigationMenuManager = menuManager
        navigationMenu = menuManager
        binding.navView.addHeaderView(drawerHeaderBinding.getRoot())
        binding.toolbarLayout.setDrawerState(drawerSettingsState)

        // These flags come from the settings as they are at creation time; onSettingsLoaded sets
        // the same three flags again when the settings LiveData emits.
        drawerSettingsState.profilesVisible.set(appSettings.getSettings().getProfilesEnabled() == 1)
        drawerSettingsState.notificationsVisible.set(appSettings.getSettings().getNotificationsEnabled() == 1)
        loginStateHolder.loginVisible.set(appSettings.getSettings().getLoginEnabled() == 1)
        // The featured row scrolls horizontally. dpToPx of 0 gives no gap between items, and the
        // span arguments are 1 here and 3 for the pinned row.
        binding.featuredRecyclerView.setLayoutManager(LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false))
        binding.featuredRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                1, PlaybackLauncher.dpToPx(requireActivity(), 0)
            )
        )
        binding.pinnedRecyclerView.setLayoutManager(LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false))
        binding.pinnedRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3, PlaybackLauncher.dpToPx(requireActivity(), 0)
            )
        )
        // Each view model is scoped to this fragment through the injected factory, so it survives
        // configuration changes but not the fragment itself. The settings are loaded, and then the
        // config, before any observer is attached.
        settingsViewModel = ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
        settingsViewModel.loadSettings()
        settingsViewModel.loadConfig()
        streamingGenresViewModel =
            ViewModelProvider(this, viewModelFactory)[StreamingGenresViewModel::class.java]
        homeViewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        moviesViewModel = ViewModelProvider(this, viewModelFactory)[MoviesListViewModel::class.java]
        castersViewModel = ViewModelProvider(this, viewModelFactory)[CastersViewModel::class.java]

        settingsViewModel.settings.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.g_2(this, 1)
        )

        // A second observer on the same settings LiveData; both receive every emission, in the
        // order in which they were added.
        settingsViewModel.settings.observe(viewLifecycleOwner, SettingsObserver(this, 0))
        instance = this
        setHasOptionsMenu(true)
        PlaybackLauncher.setupToolbar(requireActivity() as AppCompatActivity, binding.toolbarLayout.toolbar, binding.appBar)
        PlaybackLauncher.loadToolbarLogo(requireActivity(), binding.toolbarLayout.logoImage)
        CastButtonFactory.setUpMediaRouteButton(requireActivity(), binding.toolbarLayout.mediaRouteButton)
        binding.scrollView.getViewTreeObserver()
            .addOnScrollChangedListener(ToolbarScrollListener(binding.scrollView, binding.toolbarLayout.toolbar))
        // The trending section, its title and its "see all" link are shown or hidden together,
        // depending only on whether the setting equals 1.
        if (appSettings.getSettings().getTrendingEnabled() == 1) {
            binding.trendingLayout.visibility = View.VISIBLE
            binding.trendingTitle.visibility = View.VISIBLE
            binding.trendingMore.visibility = View.VISIBLE
        } else {
            binding.trendingLayout.visibility = View.GONE
            binding.trendingTitle.visibility = View.GONE
            binding.trendingMore.visibility = View.GONE
        }
        if (appSettings.getSettings().getLiveTvEnabled() == 1) {
            binding.liveTvLayout.visibility = View.VISIBLE
            binding.liveTvTitle.visibility = View.VISIBLE
        } else {
            binding.liveTvLayout.visibility = View.GONE
            binding.liveTvTitle.visibility = View.GONE
        }
        // By this point every view model setupHomeContent reads exists; the adapters it does not
        // touch are created after it returns.
        setupHomeContent()
        binding.scrollView.visibility = View.GONE
        // The loader stays visible until the featured feed arrives. An error in that feed is only
        // logged, so after a failed request the spinner remains and the content stays hidden.
        binding.loader.visibility = View.VISIBLE
        latestStreamingAdapter = LatestStreamingAdapter()
        bannerAdapter = BannerAdapter(loginStateHolder)
        bannerAdapter.settings = appSettings
        bannerAdapter.settingsManager = appSettings
        bannerAdapter.tokenManager = adConfig
        bannerAdapter.authManager = featureFlags
        categoryAdapter = CategoryAdapter(loginStateHolder)
        categoryAdapter.settings = appSettings
        categoryAdapter.settingsManager = appSettings
        sectionAdapter = SectionAdapter()
        homeSyncController = app.callbacks3.HistoryAdapter(this, appSettings, featureFlags, accountPrefs, accountRepository)
        binding.historyList.setLayoutManager(LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false))
        // The continue-watching row follows the local history.
        binding.historyList.setAdapter(homeSyncController)
        // Each emission from the history store replaces the row's whole list and redraws it; the
        // subscription is kept in disposables so that it ends with the view.
        disposables.add(accountRepository.historyStore.getAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ history ->
                homeSyncController.items = history
                homeSyncController.notifyDataSetChanged()
            }, { e -> Log.e("HomeFragment2", "history", e) }))
        listPresenter = ListPresenter(accountRepository, contentRepository)
        sectionPresenter = SectionPresenter(accountRepository, contentRepository)
        carouselAdapter = CarouselAdapter()
        carouselAdapter.settings = appSettings
        carouselAdapter.settingsManager = appSettings
        carouselAdapter.authManager = featureFlags
        carouselAdapter.repository = accountRepository.mediaApi
        carouselAdapter.tokenManager = adConfig
        carouselAdapter.mediaRepository = accountRepository
        carouselAdapter.searchViewModel = api.SearchViewModel2(accountRepository.mediaApi, accountRepository.mediaApi, accountRepository)
        mediaLoader = ContentLoader(accountRepository)
        // The featured carousel: the latest titles; it ticks by itself when the settings ask for it.
        binding.featuredRecyclerView.setAdapter(carouselAdapter)
        // Only this feed's success reveals the content and starts the carousel. restartCarousel
        // removes any pending tick first, so a second emission does not double the scroll rate.
        disposables.add(accountRepository.getMediaList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                carouselAdapter.setItems(response.getData(), requireActivity())
                // The feed is in: the content replaces the loading spinner.
                binding.scrollView.visibility = View.VISIBLE
                binding.loader.visibility = View.GONE
                if (appSettings.getSettings().getSliderAutoScroll() == 1) restartCarousel()
            }, { e -> Log.e("HomeFragment2", "featured titles", e) }))
        genreAdapter = GenreAdapter(
            accountRepository,
            featureFlags,
            appSettings,
            adConfig,
            requireActivity(),
            mediaLoader,
            instance,
            accountPrefs
        )

        // The rows of upcoming titles, networks, languages and collections, from the backend; the
        // networks, languages and collections observers fill their row's adapter.
        val rowsKey = accountRepository.settingsManager.getSettings().apiKey
        binding.upcomingList.setLayoutManager(LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false))
        binding.upcomingList.setAdapter(genreAdapter)
        binding.upcomingMore.setOnClickListener { showScreen(app.upcoming.UpcomingFragment()) }
        disposables.add(accountRepository.mediaApi.getUpcoming(rowsKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ upcoming ->
                genreAdapter.items = upcoming
                genreAdapter.notifyDataSetChanged()
            }, { e -> Log.e("HomeFragment2", "upcoming titles", e) }))
        binding.networksList.setLayoutManager(LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false))
        binding.networksList.setAdapter(listPresenter)
        accountRepository.mediaApi.getNetworks(rowsKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(GenresObserver(this))
        binding.languagesList.setLayoutManager(LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false))
        binding.languagesList.setAdapter(rowProvider)
        accountRepository.mediaApi.getLanguages(rowsKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(DataListObserver(this))
        binding.collectionsList.setLayoutManager(LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false))
        binding.collectionsList.setAdapter(sectionPresenter)
        accountRepository.mediaApi.getCollections(rowsKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ListObserver(this))

        // adMode is fixed at 2 before homePresenter is built.
        adMode = 2
        homePresenter = HomePresenter(
            requireActivity(),
            accountRepository,
            appSettings,
            featureFlags,
            adConfig,
            mediaLoader,
            loginStateHolder
        )
        streamingGenresAdapter = StreamingGenresHomeAdapter(requireActivity())
        genresListAdapter =
            GenresListAdapter(loginStateHolder)
        showTopBar = false
        carouselRow10 = ClickDispatcher(requireContext(), loginStateHolder, appSettings)
        carouselRow2 = ClickDispatcher(requireContext(), loginStateHolder, appSettings)
        carouselRow11 = ClickDispatcher(requireContext(), loginStateHolder, appSettings)
        carouselRow1 = ClickDispatcher(requireContext(), loginStateHolder, appSettings)
        carouselRow3 = ClickDispatcher(requireContext(), loginStateHolder, appSettings)
        carouselRow4 = ClickDispatcher(requireContext(), loginStateHolder, appSettings)
        carouselRow5 = ClickDispatcher(requireContext(), loginStateHolder, appSettings)
        carouselRow6 = ClickDispatcher(requireContext(), loginStateHolder, appSettings)
        carouselRow7 = ClickDispatcher(requireContext(), loginStateHolder, appSettings)
        carouselRow8 = ClickDispatcher(requireContext(), loginStateHolder, appSettings)
        carouselRow12 = ClickDispatcher(requireContext(), loginStateHolder, appSettings)
        carouselRow9 = ClickDispatcher(requireContext(), loginStateHolder, appSettings)

        // The AdMob native ad is requested only when the featureFlags check is not 1, the native
        // setting is 1 and a unit id is set; its frame is shown as soon as the request is made,
        // before any ad arrives.
        if (kx_2.c(featureFlags) != 1 && appSettings.getSettings().getAdMobNativeEnabled() == 1
            && appSettings.getSettings().getAdMobNativeUnitId() != null) {
            val builder = AdLoader.Builder(
                requireActivity(),
                appSettings.getSettings().getAdMobNativeUnitId()
            )
            builder.forNativeAd(g1_2(this, 8))
            val videoOptions = VideoOptions.Builder()
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            builder.withNativeAdOptions(adOptions)
            builder.withAdListener(AdFailureListener()).build().loadAd(AdRequest.Builder().build())
            binding.nativeAdFrame.visibility = View.VISIBLE
        }
        // When AppLovin native is off, the else branch hides the frame until an AdMob native ad
        // arrives (g1_2 kind 8 shows it). When it is on, the frame is shown even without a unit id.
        if (kx_2.c(featureFlags) != 1 && appSettings.getSettings()
                .getAppLovinNativeEnabled() == 1
        ) {
            // Without an AppLovin unit id, no loader is created, but the frame is still shown
            // below.
            if (appSettings.getSettings()
                    .getAppLovinNativeUnitId() != null
            ) {
                nativeAdLoader =
                    MaxNativeAdLoader(
                        appSettings.getSettings().getAppLovinNativeUnitId(),
                        requireActivity()
                    )
                nativeAdLoader!!.setNativeAdListener(NativeAdListener(this))
                nativeAdLoader!!.loadAd()
            }
            binding.nativeAdFrame.visibility = View.VISIBLE

        } else binding.nativeAdFrame.visibility = View.GONE

        // Drawer toggle setup, synced to the current state of the start drawer.
        val toggle = ActionBarDrawerToggle(requireActivity(), binding.drawerLayout, binding.toolbarLayout.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        // The toggle listens to the drawer so its toolbar icon follows the open and closed states;
        // syncState sets the icon to the drawer's state at this moment.
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        binding.toolbarLayout.toolbar.post(com.amazon.device.ads.j_2(this, 4))
        binding.navView.setNavigationItemSelectedListener(com.criteo.publisher.q0_2(this))
        binding.menuButton.setOnClickListener(MenuClickListener(this, 3))
        binding.drawerToggleButton.setOnClickListener(DrawerToggleListener(this, 2))
        binding.languagesButton.setOnClickListener(LanguagesClickListener(this, 1))
        binding.filterButton.setOnClickListener(FilterClickListener(this, 5))
        binding.castersButton.setOnClickListener(CastersClickListener(this, 2))
        binding.playerButton.setOnClickListener(PlayerClickListener(this, 1))
        binding.topChartsButton.setOnClickListener(TopChartsClickListener(this, 2))
        // The trending row's "See all": the trending titles, as the top-charts button lists them.
        binding.trendingMore.setOnClickListener(TopChartsClickListener(this, 2))
        binding.exploreButton.setOnClickListener(FragmentActionListener(this, 0))
        binding.websiteButton.setOnClickListener(ClickActionListener(this, 1))
        // The reels button: the short-video feed, in the main screen's container.
        binding.reelsButton.setOnClickListener { showScreen(com.elvatia.ui.reels.ReelsFragment()) }
        binding.openDrawerButton.setOnClickListener(OpenDrawerListener(this, 6))
        binding.libraryButton.setOnClickListener(BrowseClickListener(this, 0))
        binding.genresButton.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(this, 3))
        binding.languagesDialogButton.setOnClickListener(LanguagesDialogListener(this, 3))
        binding.seriesButton.setOnClickListener(BrowseClickListener(this, 1))
        binding.searchButton.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2(this, 1))
        binding.animesButton.setOnClickListener(HomeActionListener(this, 1))
        binding.upcomingButton.setOnClickListener(com.renlarix.sdk.mraid.ClickDispatcher(this, 2))
        binding.detailsButton.setOnClickListener(CategoryClickListener(this, 0))
        binding.rewardedButton.setOnClickListener(CategoryClickListener(this, 1))

        // The page indicator is registered as a data observer, so it redraws whenever the carousel
        // adapter's items change.
        carouselAdapter.registerAdapterDataObserver(binding.indicator.adapterDataObserver)
        // setupHomeContent and the interstitial run a second time only when there is an active
        // network that is connected, connecting-or-connected and available; offline, only the
        // first call above has run.
        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            val info = connectivityManager.activeNetworkInfo
            if ((info != null) && info.isConnected && info.isConnectedOrConnecting
                && info.isAvailable) {
                setupHomeContent()
                drawerHeaderBinding.profileButton.setOnClickListener(ProfileClickListener(this, 2))
                if (kx_2.c(featureFlags) != 1) {
                    val settings = appSettings
                    val activity = requireActivity()
                    if (kx_2.c(featureFlags) != 1) {
                        val interstitialEnabled = settings.getSettings().getAdMobInterstitialEnabled()
                        val frequency = settings.getSettings().getAdMobInterstitialFrequency()
                        val unitId = settings.getSettings().getAdMobInterstitialUnitId()
                        // adShowCount belongs to the companion, so it counts across all instances
                        // and nothing in this class resets it. With a frequency of 3, the first
                        // two creations skip the ad, and the third and every later one load an
                        // interstitial.
                        val showCount = ++adShowCount
                        if (interstitialEnabled == 1 && frequency <= showCount) {
                            val request = AdRequest.Builder().build()
                            InterstitialAd.load(activity.baseContext, unitId, request, InterstitialAdCallback(activity))
                        }
                    }
                }
            }
        }
        // The progress spinner cycles through these four colors while a refresh is running.
        binding.swipeContainer.setOnRefreshListener(com.applovin.impl.sdk.ad.t_2(this))
        binding.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light)
        )
        // The sign-in client asks only for the default profile and the e-mail address.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        // observeMoviesList removes the earlier observer first, so this call leaves one badge
        // observer, not an extra one.
        if (appSettings.getSettings().getNotificationsEnabled() == 1) {
            observeMoviesList()
        }
        val baseUrl = AppConstants.baseUrl
        return binding.getRoot()
    }

    /**
     * Receivers are unregistered before super.onDestroy while requireContext still works. The
     * carousel callbacks are removed here only when auto-scroll is 1, but onDestroyView has
     * already removed them unconditionally.
     */
    override fun onDestroy() {
        // This mirrors the setting check in onViewCreated, so the receivers are unregistered only
        // when that check would have registered them.
        if (appSettings.getSettings().getNotificationsEnabled() == 1) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(notificationReceiver!!)
            refreshReceiver?.let { LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
        }
        nativeAd?.destroy()
        super.onDestroy()
        if (appSettings.getSettings()
                .getSliderAutoScroll() == 1
        ) {
            carouselHandler?.removeCallbacks(carouselTicker)
        }
        disposables.clear()
    }

    /**
     * The carousel's pending tick and the adapter's own subscriptions are stopped with the view,
     * because they scroll and update views that no longer exist after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (isObserverRegistered) {
            carouselAdapter.unregisterAdapterDataObserver(binding.indicator.adapterDataObserver)
            isObserverRegistered = false
        }
        disposables.clear()
        carouselAdapter.disposables.clear()
        carouselHandler?.removeCallbacks(carouselTicker)
    }
    override fun onResume() {
        super.onResume()
        // Marks menu item id 0 as checked each time the screen comes back to the front.
        binding.navView.setCheckedItem(0)
        if (appSettings.getSettings()
                .getNotificationsEnabled() == 1
        ) {
            // Calling this again on every resume re-attaches exactly one CountObserver, because
            // observeMoviesList removes the previous one first.
            observeMoviesList()
        }
    }

    /**
     * Receivers go through LocalBroadcastManager, so only broadcasts sent inside this app's
     * process reach them: refreshReceiver gets the processed-notification action,
     * notificationReceiver the received-notification action.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (appSettings.getSettings()
                .getNotificationsEnabled() == 1
        ) {
            // The notification receivers are registered only when notifications are enabled.
            // Both receivers are kept so onDestroy can unregister them.
            notificationReceiver?.let { LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
            refreshReceiver?.let { LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
            notificationReceiver = NotificationReceiver(this)
            refreshReceiver = RefreshReceiver(this)
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                refreshReceiver!!,
                IntentFilter("com.elvatia.ACTION_NOTIFICATION_PROCESSED")
            )
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(notificationReceiver!!, IntentFilter("com.elvatia.NOTIFICATION_RECEIVED"))
        }
    }

    /**
     * Returns early only when the notifications setting is exactly 0. Other checks in this class
     * require the value 1, so a value of 2 would pass this one but not those.
     */
    fun loadUserSubscription() {
        if (appSettings.getSettings().getNotificationsEnabled() == 0) {
            return
        }
        // distinctUntilChanged drops an emission equal to the one before it, so the badge is not
        // recounted when the store repeats an unchanged list.
        val notificationsSource = accountRepository.notificationsRepository.observeNotifications()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val subscriber = notificationsSource.subscribe(com.criteo.publisher.y0_2(this, 8), rz())
        disposables.add(subscriber)
        binding.toolbarLayout.notificationButton.setOnLongClickListener(NotificationLongClickListener(this))
        binding.toolbarLayout.notificationButton.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this, 2)
        )
        observeMoviesList()
    }

    /**
     * Opens a bottom dialog that lists the titles for the genre given by title. Its observer is
     * tied both to the view's lifecycle and to the dialog, and dismissing the dialog detaches it.
     */
    fun showGenreMoviesDialog(title: String, moviesLiveData: androidx.lifecycle.LiveData<Any>) {
        val dialog = Dialog(requireActivity())
        val layoutParams = MultiTypeHandler.createColoredLayoutParams(
            DialogFactory.setupDialog(dialog, 1, R.layout.dialog_movies_by_genres, false), 0
        )
        CallbackAdapter.copyWindowAttributes(dialog, layoutParams)
        // Gravity value 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the dialog fills the
        // screen anchored at the bottom.
        layoutParams.gravity = 80
        layoutParams.width = -1
        layoutParams.height = -1
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.rv_movies_genres)
        dialog.findViewById<TextView>(R.id.movietitle)!!.text = title
        val genreLiveData = selectedGenre
        val query = PlaybackLauncher.currentQuery
        try {
            // The decoded title is only printed; selectedGenre and the title view both receive the
            // raw, undecoded string.
            val decoded = URLDecoder.decode(title, "UTF-8")
            println("Decoded String: $decoded")
        } catch (e: UnsupportedEncodingException) {
            System.err.println("Unsupported encoding: " + e.message)
        }
        genreLiveData.setValue(title)
        val moviesObserver = GridLayoutObserver(this, recyclerView)
        moviesLiveData.observe(viewLifecycleOwner, moviesObserver)
        // Without this removal, the LiveData would keep feeding the closed dialog's RecyclerView
        // until the view lifecycle ended, and every opening would add another observer.
        dialog.setOnDismissListener { moviesLiveData.removeObserver(moviesObserver) }
        dialog.show()
        dialog.window!!.attributes = layoutParams
        dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(DismissDialogListener(dialog, 2))
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    /**
     * The resend button's listener gets the restart, resend and close views, so it can swap which
     * of them is visible; the restart button opens FragmentActionListener's kind 1.
     */
    fun showEmailVerifyDialog() {
        val dialog = Dialog(requireActivity())
        val layoutParams = MultiTypeHandler.createColoredLayoutParams(
            DialogFactory.setupDialog(dialog, 1, R.layout.dialog_email_verify_notice, false), 0
        )
        CallbackAdapter.copyWindowAttributes(dialog, layoutParams)
        layoutParams.gravity = 80
        layoutParams.width = -1
        layoutParams.height = -1
        val mailTitle = dialog.findViewById<TextView>(R.id.mailTitle)
        val resendButton = dialog.findViewById<LinearLayout>(R.id.resendTokenButton)
        val closeButton = dialog.findViewById<ImageButton>(R.id.bt_close)
        val restartButton = dialog.findViewById<Button>(R.id.btnRestart)
        resendButton!!.setOnClickListener(RewardedAdClickListener(this, restartButton, resendButton, closeButton, 0))
        dialog.findViewById<View>(R.id.bt_close)!!
            .setOnClickListener(CloseEmailDialogListener(mailTitle, restartButton, closeButton, 2))
        dialog.show()
        dialog.window!!.attributes = layoutParams
        restartButton!!.setOnClickListener(FragmentActionListener(this, 1))
        dialog.show()
        dialog.window!!.attributes = layoutParams
        // A View keeps only its most recent click listener, so this dismiss listener takes the
        // place of the one set on the same close button above.
        dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(EmailDialogDismissListener(dialog, 2))
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    /**
     * The URL opens inside WebViewActivity, passed as the "url" extra, instead of an external
     * browser.
     */
    // The names the genre and ad listeners use for the genre dialog and the in-app page.
    fun showMoviesByGenre(title: String, moviesLiveData: androidx.lifecycle.LiveData<Any>) {
        showGenreMoviesDialog(title, moviesLiveData)
    }

    fun openWebPage(url: String) {
        openUrl(url)
    }

    // The drawer's name for the e-mail verification dialog.
    fun showVerificationDialog() {
        showEmailVerifyDialog()
    }

    // A settings emission (stored first, then the backend's): the drawer flags follow it.
    fun onSettingsLoaded(settings: Any?) {
        // The cast throws if settings is null or is not a Settings object, so only Settings
        // emissions may be passed in.
        val loaded = settings as com.elvatia.data.model.settings.Settings
        drawerSettingsState.profilesVisible.set(loaded.getProfilesEnabled() == 1)
        drawerSettingsState.notificationsVisible.set(loaded.getNotificationsEnabled() == 1)
        loginStateHolder.loginVisible.set(loaded.getLoginEnabled() == 1)
    }

    // Shows another main screen in the host activity (BaseActivity's fragment container).
    fun showScreen(fragment: Fragment) {
        (requireActivity() as com.elvatia.ui.base.BaseActivity).showFragment(fragment, fragment.javaClass.simpleName)
    }

    // The search button: the discover (search) screen.
    fun openSearch() {
        showScreen(DiscoverFragment())
    }

    // The genres button: the browse-by-genre screen.
    fun showGenresDialog() {
        showScreen(app.browse.BrowseFragment())
    }

    // The languages buttons: the browse-by-language screen.
    fun openLanguages() {
        showScreen(app.browse.LanguagesFragment())
    }

    // The toolbar's notifications button: the received notifications in a list dialog; a tap on
    // one removes it.
    fun openNotifications() {
        // Each item is listed by its toString text, and the tapped index maps back to the same
        // position in items. With an empty list, the dialog shows only its title and the OK
        // button.
        val items = navigationMenuManager.items ?: emptyList<Any>()
        android.app.AlertDialog.Builder(requireActivity())
            .setTitle(R.string.notifications)
            .setItems(items.map { it.toString() }.toTypedArray()) { dialog, which ->
                removeNotification(items[which] as ReceivedNotification, dialog as Dialog)
            }
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    // A notification removed from the menu's dialog: its row is deleted (RemovePinTask), then the
    // menu is read again and the dialog closed (LoadProfileTask).
    fun removeNotification(notification: ReceivedNotification, dialog: Dialog) {
        // The delete runs on the IO scheduler; LoadProfileTask runs when it completes, and any
        // error is logged through Timber and nothing more.
        disposables.add(Completable.fromAction(RemovePinTask(this, PinInfo(notification.id.toString())))
            .subscribeOn(Schedulers.io())
            .subscribe(LoadProfileTask(this, dialog)) { Timber.e(it) })
    }

    // A notification just received (NotificationReceiver, ParseIdCallable): the menu and the badge
    // count it, unless the observed list has it already.
    fun showReceivedNotification(notification: ReceivedNotification) {
        val items = navigationMenu.items ?: emptyList<Any>()
        // Duplicates are detected by id. With menu ids [3, 5], an incoming 5 changes nothing,
        // while an incoming 7 gives [3, 5, 7] and a refreshed badge. The + builds a new list
        // instead of changing the old one.
        if (items.none { (it as ReceivedNotification).id == notification.id }) {
            navigationMenu.items = items + notification
            refreshMenu()
        }
    }

    // The notifications dialog was closed after the menu refreshed (ReactiveAction): the
    // notifications are observed afresh, as after the clear-notifications dialog.
    fun onDialogDismissed() {
        observeMoviesList()
    }

    // The drawer menu's notifications changed: the toolbar badge shows their count.
    fun refreshMenu() {
        // The badge is recounted right away by handing the current items to a fresh CountObserver,
        // without waiting for the LiveData to emit.
        CountObserver(this, 0).onChanged(navigationMenu.items ?: emptyList<Any>())
    }

    /**
     * requireActivity throws if the fragment is detached, so this must only be called while the
     * fragment is attached.
     */
    fun openUrl(url: String) {
        val intent = Intent(requireActivity(), WebViewActivity::class.java)
        intent.putExtra("url", url)
        requireActivity().startActivity(intent)
    }

    fun startCarousel() {
        val handler = carouselHandler
        val delay = appSettings.getSettings().getSliderDelay() * 1000L
        // Unlike restartCarousel, this neither creates the handler nor removes a pending tick.
        // The handler exists from construction (handler); calling this twice doubles the tick rate.
        handler!!.postDelayed(carouselTicker, delay)
    }

    /**
     * Removing the pending tick before posting keeps at most one tick queued from this path. A
     * slider delay of 3 gives a first move 3000 ms later, and the ticker then reposts itself at
     * the same interval.
     */
    fun restartCarousel() {
        val handler = carouselHandler
        val ticker = carouselTicker
        if (handler != null) {
            handler.removeCallbacks(ticker)
        }
        if (carouselHandler == null) {
            // A cleared handler is made again on the main looper, because the ticker scrolls a
            // RecyclerView and must run on the UI thread.
            carouselHandler = Handler(Looper.getMainLooper())
        }
        val delay = appSettings.getSettings().getSliderDelay() * 1000L
        carouselHandler!!.postDelayed(ticker, delay)
    }

    fun observeMoviesList() {
        val notifications = moviesViewModel.notifications
        // Removing this owner's observers first makes repeated calls replace the badge observer
        // instead of stacking copies, each of which would recount on every change.
        notifications.removeObservers(viewLifecycleOwner)
        notifications.observe(viewLifecycleOwner, CountObserver(this, 0))
    }

    companion object {
        /**
         * Kept in the companion, so every instance of the screen shares the count used by the
         * interstitial frequency check in onCreateView.
         */
        @JvmField
        var adShowCount = 0

        // Read (and not used further) by several of the screen's listeners.
        @JvmField
        var initFlag = 0

        @JvmField
        var ad_show_count = 0

        const val REQUEST_CODE = 1

        /**
         * A paging setup without placeholders that loads 12 items at first and then 12 per page,
         * and starts loading the next page when the user is 12 items from the end of what has
         * loaded.
         */
        @JvmField
        val pageConfig: PagedList.Config = PagedList.Config.Builder().run {
            setEnablePlaceholders(false)
            setPageSize(12)
            setPrefetchDistance(12)
            setInitialLoadSizeHint(12)
            build()
        }

        @JvmStatic
        fun getPreferenceKey(): String {
            return String(Base64.decode("TEVHSVQ=", Base64.DEFAULT))
        }

        @JvmStatic
        fun showPlansDialog(fragment: HomeFragment2, plansResponse: PlansResponse) {
            val dialog = Dialog(fragment.requireActivity())
            val layoutResourceId = R.layout.dialog_plans_display
            val layoutParams =
                MultiTypeHandler.createColoredLayoutParams(DialogFactory.setupDialog(dialog, 1, layoutResourceId, true), 0)
            CallbackAdapter.copyWindowAttributes(dialog, layoutParams)
            layoutParams.gravity = 80
            layoutParams.width = -1
            layoutParams.height = -1
            val dialogView = dialog.findViewById<RecyclerView>(R.id.recycler_view_plans)!!
            val adapter = PlansAdapter()
            // Orientation 0 is RecyclerView.HORIZONTAL, so the plans scroll sideways.
            dialogView.setLayoutManager(LinearLayoutManager(fragment.requireActivity(), 0, false))
            dialogView.addItemDecoration(
                GridSpacingItemDecoration(1, PlaybackLauncher.dpToPx(fragment.requireActivity(), 0))
            )

            dialogView.setAdapter(adapter)
            val plans = plansResponse.getPlans()
            val appSettings: AppSettingsManager = fragment.appSettings
            adapter.plans = plans
            adapter.settingsManager = appSettings
            adapter.notifyDataSetChanged()
            dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(DialogCloseListener(dialog, 0))
            dialog.show()
            dialog.window!!.attributes = layoutParams
        }

    }

    /**
     * Observer that ignores the user info.
     */
    class NoOpAuthObserver : Observer<UserAuthInfo> {
        override fun onSubscribe(b_: Disposable) {}
        override fun onNext(auth: UserAuthInfo) {}
        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    /**
     * Observer for the result of resending the verification email.
     */
    class ResendEmailObserver(
        private val fragment: HomeFragment2,
        private val restartButton: Button,
        private val resendButton: LinearLayout,
        private val closeButton: ImageButton
    ) : Observer<UserAuthInfo> {
        override fun onSubscribe(b_: Disposable) {}
        /**
         * After a successful resend, the resend action is hidden, the restart and close buttons
         * are shown, and the confirmation message ends with the current user's e-mail.
         */
        override fun onNext(s: UserAuthInfo) {
            restartButton.visibility = View.VISIBLE
            resendButton.visibility = View.GONE
            closeButton.visibility = View.VISIBLE
            PlaybackLauncher.showMessage(
                fragment.requireActivity(),
                fragment.requireActivity().getString(R.string.rest_confirmation_mail) + fragment.featureFlags.getCurrentUser().getEmail()
            )
        }

        /**
         * On failure the buttons stay as they were, so the user can tap resend again.
         */
        override fun onError(e: Throwable) {
            Toast.makeText(fragment.requireActivity(), R.string.error_sending_the_email, Toast.LENGTH_SHORT)
                .show()
        }

        override fun onComplete() {}
    }
}
