/*
 * Builds and runs the detail screen for one film. onCreate injects dependencies, reads the "movie"
 * or "id" extra, starts the ad SDKs and the Cast context, then calls loadMovie, whose observer
 * hands the loaded Media to onMovieDetailsLoaded to fill the header, cast, favourite and related
 * rows and wire the buttons. Play goes through playMedia, which picks an embed page, a server
 * picker, a link extractor, a Cast popup, a player chooser or playInPlayer. onResume registers the
 * Cast listeners and calls loadResume, whose observers pass a Resume to updateResumeView. binding,
 * media, subtitle and castSession are shared by all of these, and binding is set to null only in
 * onDestroy.
 */
package com.elvatia.ui.moviedetails

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.applovin.impl.kx_2
import com.applovin.impl.sdk.ad.t_2
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.Appodeal
import com.facebook.appevents.f_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.TextTrackStyle
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.images.WebImage
import com.ironsource.mediationsdk.IronSource
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.o_2
import com.elvatia.R
import com.elvatia.data.local.entity.Download
import com.elvatia.data.local.entity.Media
import com.elvatia.data.model.media.Resume
import com.elvatia.ui.player.activities.EasyPlexMainPlayer
import com.elvatia.ui.player.activities.EmbedActivity
import com.elvatia.ui.viewmodels.LoginViewModel
import com.elvatia.ui.viewmodels.MovieDetailViewModel
import com.unity3d.ads.UnityAds
import com.vungle.warren.Vungle

import api.SearchViewModel2
import api.MediaRepository

import app.player.binding.MovieDetailsBinding

import app.callbacks3.DialogDismissClickListener

import app.callbacks3.SeriesMovieDetailsDismissListener

import app.ui.listeners.GridSpacingItemDecoration
import utils.TextTrackResultCallback
import app.ui.listeners.QueueMenuItemClickListener
import app.ui.listeners.PlaybackLauncher
import utils.WatchHistoryHelper
import app.ui.listeners.LoadingIndicator
import app.ui.listeners.AppDialogs
import app.ui.listeners.DnsAdBlockDetector
import app.ui.listeners.DnsAdBlockDetector.ConfigCallback
import app.ui.listeners.DnsAdBlockDetector.DetectorConfig
import app.ui.listeners.DnsAdBlockDetector.DetectionCallback
import app.ui.listeners.AppConstants

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

import javax.inject.Inject

import home.DialogClickListener
import session.SessionClient
import home.DialogDismissClickListener as HomeDismissClickListener

import helpers.DetailsHelper

import androidx.appcompat.widget.PopupMenu

import config.ConfigProvider
import prefs.ConfigRepository
import app.settings.AppSettings as SettingsManager
import app.settings.AdConfig2

import details.AdmobRewardedLoadCallback
import com.elvatia.ui.base.AppodealInitCallback
import details.DialogShowListener
import details.EasyPlexClickListener
import details.LinkExtractCallback
import details.MxPlayerClickListener
import details.ReportClickListener
import details.ServerSelectListener
import details.UnityLoadListener
import app.callbacks.NoOpVungleCallback
import details.WatchAdsClickListener

import app.misc.MultiTypeHandler
import app.ui.actions.CallbackAdapter as ActionsCallbackAdapter
import app.video.api.InterstitialAdHelper
import app.playservices.PlayServices
import app.cast.CastManager as QueueDataProvider
import app.listeners.StreamOptionClickListener
import webcast.WebCastClickListener
import comments.CommentsAdapter
import downloads.DownloadsAdapter as DownloadsListAdapter
import comments.CommentsHelper
import state.DrawerSettingsState
import timber.log.Timber
import app.media.MediaLink as MediaModel
import models.StatusResponse as WatchlistResult
import app.model.MediaSource as MediaStream
import app.subtitles.SubtitleTrack
import playeradapters.MediaCastAdapter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Action
import com.google.android.exoplayer2.analytics.PlayerEventAdapter
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.browse.MediaAdapter
import app.callbacks.DataObserver
import com.renlarix.sdk.PagingSourceFunction
import com.elvatia.ui.viewmodels.CastersViewModel
import com.elvatia.data.model.credits.Cast
import com.elvatia.ui.trailer.TrailerPreviewActivity
import com.paypal.pyplcheckout.ui.feature.home.customviews.u_2
import models.FavoriteState
import io.reactivex.rxjava3.disposables.Disposable
import dagger.android.AndroidInjection

class MovieDetailsActivity : AppCompatActivity() {


    /**
     * loadRewardedAd requests a new AdMob ad only while this is null.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * Starts as the parcel from the intent and is replaced by the loaded copy in
     * onMovieDetailsLoaded; onResume, updateResumeView and the play paths read it, and onDestroy
     * clears it.
     */
    var media: Media? = null
    /**
     * Sent as the Cast subtitle metadata and as the player's subtitle argument; playInPlayer
     * overwrites it with a genre name after starting the player, so the next cast or play sees
     * that name.
     */
    var subtitle: String? = null
    /**
     * Handed unchanged to the downloads adapter in showDownloadsDialog; nothing in this class
     * assigns it.
     */
    var download: Download? = null
    /**
     * Set in onCreate only when PlayServices.isAvailable, so every use in onPause and onResume
     * sits behind the same check.
     */
    var castContext: CastContext? = null
    /**
     * Kept current by castSessionListener and fetched again in onResume when null; playMedia casts
     * only when this session is connected.
     */
    var castSession: CastSession? = null
    /**
     * The same instance is added in onResume and removed in onPause, which removal needs to match.
     */
    val castSessionListener = CastSessionListener()
    /**
     * Created in onCreate under the Play Services check, added to castContext on resume and
     * removed on pause.
     */
    var castStateListener: t_2? = null
    var maxRewardedAd: MaxRewardedAd? = null
    var wortiseRewardedAd: com.wortise.ads.rewarded.RewardedAd? = null
    /**
     * Created and loaded in onCreate only for a non-empty AppLovin interstitial unit id, and
     * destroyed in onDestroy.
     */
    var maxInterstitialAd: MaxInterstitialAd? = null
    var loginViewModel: LoginViewModel? = null
    var countDownTimer: CountDownTimer? = null
    @JvmField
    var binding: MovieDetailsBinding? = null

    /**
     * Builds MovieDetailViewModel, LoginViewModel and CastersViewModel for this activity.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate before loadMovie runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var movieDetailViewModel: MovieDetailViewModel

    /**
     * Holds the stored purchase-code answer under prefsKey and the "main_account" flag read by
     * loadResume.
     */
    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Every read goes through settings!!, so the settings must be loaded before this activity
     * starts.
     */
    @Inject
    lateinit var config: SettingsManager

    /**
     * Supplies the favourites API and DAO, the resume DAO and the related-titles paging source.
     */
    @Inject
    lateinit var mediaRepository: MediaRepository

    @Inject
    lateinit var searchViewModel: SearchViewModel2

    /**
     * Used as a link extractor: playMedia sets its callback first and then calls find with the
     * stream link.
     */
    @Inject
    lateinit var interstitialHelper: InterstitialAdHelper

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var adConfig: AdConfig2

    /**
     * Becomes the layout's controller in onCreate, and its layoutFlag follows showDetailsExtras.
     */
    @Inject
    lateinit var drawerState: DrawerSettingsState
    var commentsAdapter: CommentsAdapter? = null
    var commentsHelper: CommentsHelper? = null
    var detailsHelper: DetailsHelper? = null
    /**
     * Set in onCreate from SessionClient; setReleaseYear compares the stored string under this key
     * with prefsDefault.
     */
    var prefsKey: String? = null
    var prefsDefault: String? = null
    var isLoading = false
    var isStarted = false
    var isReady = false
    var isFinished = false
    /** Whether the film is in the local watchlist; the favourite observer (DataObserver 6) sets it. */
    @JvmField
    var isFavorite = false
    /** The cast list (binding.itemsList), filled from the ItemsResult observer (u_2). */
    @JvmField
    val itemsAdapter = MediaCastAdapter()

    /**
     * Requests the film by the id extra when present, else by media.id, so one of the two must be
     * non-null or media!! throws. It then registers the details observer; a second call adds a
     * second observer.
     */
    fun loadMovie(id: String?) {


        // The same kx_2.c(configProvider) test also gates the subscribe dialog in
        // onMovieDetailsLoaded.
        if (kx_2.c(configProvider) != 1) UnityAds.load(
            config.settings!!.unityRewardUnitId, UnityLoadListener(this)
        )


        if (id != null) {
            movieDetailViewModel!!.getMovieDetails(id)
        } else {
            movieDetailViewModel!!.getMovieDetails(media!!.id)
        }

        // isFinished holds SessionClient.isLicensed from onCreate; finishAffinity finishes this
        // activity and the ones below it in the task, but the method still goes on to register the
        // observer.
        if (!isFinished) {
            finishAffinity()
        }


        // Bound to this activity's lifecycle, so it only delivers while the activity is started
        // and stops on destroy.
        movieDetailViewModel!!.movieDetailMutableLiveData.observe(this, o_2(this, 2))


    }


    /**
     * Fills the screen from the loaded film (movieDetailMutableLiveData, through o_2 kind 2): the
     * header, texts and genre, the premium badge, and the play, download, share and back buttons.
     * Play asks for a subscription (or a rewarded ad) on a premium film the user has not paid for.
     */
    fun onMovieDetailsLoaded(movie: Media) {
        // Runs on every emission of the details LiveData, and each run adds the observers and
        // click listeners below again.
        media = movie
        com.bumptech.glide.Glide.with(applicationContext).load(movie.backdropPath).centerCrop()
            .into(binding!!.backdropImage)
        binding!!.titleText.text = movie.title
        binding!!.overviewText.text = movie.overview
        // A releaseDate not in yyyy-MM-dd form, such as a bare year, throws ParseException and
        // leaves the year blank.
        try {
            setReleaseYear(movie.releaseDate)
        } catch (e: ParseException) {
            binding!!.releaseYear.text = ""
        }
        // Each genre overwrites the text, so only the last genre's name stays; an empty list
        // leaves the text as the layout had it.
        for (genre in movie.genres) {
            binding!!.genreText.text = genre.name
        }
        binding!!.premiumBadge.visibility = if (movie.premium == 1) View.VISIBLE else View.GONE
        binding!!.playButton.setOnClickListener {
            // Only premium == 1 combined with kx_2.c(configProvider) != 1 opens the subscribe
            // dialog, with viewAds true; every other film goes straight to playMedia.
            if (movie.premium == 1 && kx_2.c(configProvider) != 1) showSubscribeDialog(movie, true) else playMedia(movie)
        }
        binding!!.downloadButton.setOnClickListener { showDownloadsDialog(movie) }
        binding!!.shareButton.setOnClickListener { PlaybackLauncher.shareMedia(this, movie, config, "movie") }
        binding!!.backButton.setOnClickListener(app.callbacks.ViewActionClickListener(this, 7))
        // Reverses the loading state that onCreate set before calling loadMovie.
        binding!!.progressBar.visibility = View.GONE
        binding!!.contentLayout.visibility = View.VISIBLE
        binding!!.headerLayout.visibility = View.VISIBLE
        // Keeps the actions hidden when disableActionButtons is 1, matching what onCreate did.
        if (config.settings!!.disableActionButtons != 1) {
            binding!!.actionsContainer.visibility = View.VISIBLE
        }
        // The trailer screen receives the whole Media parcel under the "movie" key.
        binding!!.trailerButton.setOnClickListener {
            startActivity(Intent(this, TrailerPreviewActivity::class.java).putExtra("movie", movie))
        }
        // The cast row, the favourite button and the related row, as the series screen joins its own:
        // the cast from IMDb (u_2, kind 3) for the IMDB details provider, else the film's cast paged
        // for the current profile (PagingSourceFunction kind 1: app.paging2.CastDataSource); the related
        // titles through PagingSourceFunction's other kind (app.paging2.MediaDataSource).
        if (config.settings!!.detailsProvider == "IMDB") {
            // With the IMDB provider and no IMDb id, no cast is requested at all.
            if (movie.imdbExternalId != null) {
                movieDetailViewModel.loadImdbCast(movie.imdbExternalId)
                movieDetailViewModel.imdbCast.observe(this, u_2(this, 3))
            }
        } else {
            // ViewModelProvider returns the same CastersViewModel instance for this activity on
            // repeated calls.
            val castersViewModel = ViewModelProvider(this, viewModelFactory)[CastersViewModel::class.java]
            val casts = PagingSourceFunction(castersViewModel, 1).invoke(movie.id) as LiveData<PagedList<Cast>>
            casts.observe(this) { itemsAdapter.setItems(it) }
            binding!!.itemsList.adapter = itemsAdapter
        }
        // online is true only when favoritesOnline is 1 and an access token exists; the same flag
        // decides both the load here and each toggle.
        val online = config.settings!!.favoritesOnline == 1 && configProvider.token.accessToken != null
        movieDetailViewModel.favoriteState.observe(this, DataObserver(this, 6))
        movieDetailViewModel.loadFavorite(movie.id, online)
        binding!!.favoriteButton.setOnClickListener { toggleFavorite(movie, online) }
        // A new adapter and a new paged source are built on each run, so the list is replaced
        // rather than merged.
        val relatedAdapter = MediaAdapter(application, config)
        binding!!.relatedRecyclerView.adapter = relatedAdapter
        val related = PagingSourceFunction(mediaRepository, 2).invoke(movie.id) as LiveData<PagedList<Media>>
        related.observe(this) { relatedAdapter.submitList(it) }
    }

    /**
     * The favourite button: puts the film on or takes it off the backend's favourites (online) or
     * the local table (an add is PlayerEventAdapter's view-model action), then tells of it (Add/RemoveWatchlistObserver); DataObserver 6 shows the new
     * state.
     */
    fun toggleFavorite(movie: Media, online: Boolean) {
        // Read before anything changes: true means this tap removes the film, false means it adds
        // it.
        val remove = isFavorite
        val request: Observable<WatchlistResult> = if (online) {
            if (remove) mediaRepository.mediaApi.deleteFavorite(movie.id) else mediaRepository.mediaApi.addFavorite(movie.id)
        } else {
            // The local work is wrapped in a Completable and turned into one empty
            // WatchlistResult, so both branches give the same Observable type and the observer's
            // onNext fires on success.
            Completable.fromAction(if (remove) Action { mediaRepository.favoritesDao.delete(movie) } else PlayerEventAdapter(movieDetailViewModel, movie))
                .toSingleDefault(WatchlistResult()).toObservable()
        }
        // The request runs on the IO scheduler; results come back on the main thread, where the
        // toasts and LiveData writes in the observers must happen.
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(if (remove) RemoveWatchlistObserver(this) else AddWatchlistObserver(this, movie))
        // The state flips at once, before the request finishes; if it fails, the observer writes
        // the old value back. For example, with isFavorite true this sets 0, and
        // RemoveWatchlistObserver.onError restores 1.
        movieDetailViewModel.favoriteState.value = FavoriteState(if (remove) 0 else 1)
    }


    /**
     * Loads the rewarded unit named in the settings and reports to AdmobRewardedLoadCallback;
     * onCreate calls it only when that unit id is non-null.
     */
    fun loadRewardedAd() {
        if (rewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                this,
                config.settings!!.adUnitIdRewarded,
                adRequest,
                AdmobRewardedLoadCallback(this)
            )
        }
    }


    /**
     * Parses a yyyy-MM-dd string and writes only its year to releaseYear. A null or blank input
     * writes empty text. A string the first format cannot parse throws ParseException, which
     * onMovieDetailsLoaded catches. Both formats use the default locale.
     */
    @Throws(ParseException::class)
    fun setReleaseYear(input: String?) {


        // The trim predicate drops spaces and control characters, so an input of only whitespace
        // counts as empty.
        if (input == null || input.trim { it <= ' ' }.isEmpty()) {

            binding!!.releaseYear.text = ""
        } else {

            val fmt: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val fmtOut: DateFormat = SimpleDateFormat("yyyy")

            if (preferences.getString(prefsKey, prefsDefault) == prefsDefault) {
                finishAffinity()
            }


            // The task-closing check above runs before this parse, so it happens even when the
            // parse then throws.
            val date = fmt.parse(input)
            binding!!.releaseYear.text = fmtOut.format(date)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {


        // Dagger-Android injection must happen before super.onCreate so every @Inject field is set
        // before anything below reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The purchase-code check (HomeFragment2) stores its answer under this key; loadMovie and
        // setReleaseYear close the task while it holds the refusal (or nothing).
        prefsKey = SessionClient.sessionKey()
        prefsDefault = SessionClient.refusedAnswer()
        isFinished = SessionClient.isLicensed(preferences)

        // Both callbacks have empty bodies, so nothing on this screen reacts to the detector's
        // config or result.
        val nativeAdDetector = DnsAdBlockDetector(this)
        nativeAdDetector.loadConfigAndDetect(NoOpCallback(), StatusCallback())

        PlaybackLauncher.hideSystemBar(this)
        PlaybackLauncher.setSystemBarTransparent(this, true, 0)


        binding = androidx.databinding.DataBindingUtil.setContentView<MovieDetailsBinding>(
            this,

            R.layout.item_movie_detail
        ) as MovieDetailsBinding


        // Binds drawerState as the layout's controller; the next line sets its layoutFlag true
        // only when showDetailsExtras is 1.
        binding!!.setController(drawerState)


        drawerState.layoutFlag.update(config.settings!!.showDetailsExtras == 1)


        val intent = intent
        // API 33 and later use the typed overload. Older releases use the untyped one. media stays
        // null when the extra is missing, and onResume then uses the id extra.
        media =
            if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(
                "movie", Media::class.java
            ) else intent.getParcelableExtra("movie")

        val id = intent.getStringExtra("id")

        // Hidden before loading starts; onMovieDetailsLoaded uses the same setting to keep the
        // actions container hidden.
        if (config.settings!!.disableActionButtons == 1) {
            binding!!.actionsContainer.visibility = View.GONE
            binding!!.extraActionsLayout.visibility = View.GONE
            binding!!.extraActionButton.visibility = View.GONE
        }


        // The name of the default rewarded network; the chain below compares it with string
        // resources and loads only at the first match.
        val ads = config.settings!!.defaultRewardedNetworkAds

        // Starts Appodeal for interstitial, banner and rewarded video; onDestroy destroys the same
        // three types.
        Appodeal.initialize(this, config.settings!!.appodealAppKey, Appodeal.INTERSTITIAL or Appodeal.BANNER or Appodeal.REWARDED_VIDEO,
            AppodealInitCallback()

        )


        // Runs on every create, whatever the chosen network; onPause and onResume forward the
        // lifecycle to IronSource.
        IronSource.init(this, config.settings!!.ironsourceAppKey, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER)


        // The interstitial is built only for a unit id that is neither null nor empty.
        if (config.settings!!.applovinInterstitialUnitId != null) {

            if (!config.settings!!.applovinInterstitialUnitId.isEmpty()) {

                maxInterstitialAd = MaxInterstitialAd(config.settings!!.applovinInterstitialUnitId, this)
                maxInterstitialAd!!.loadAd()
            }
        }


        //wortise
        if (getString(R.string.wortise) == ads) {
            wortiseRewardedAd = com.wortise.ads.rewarded.RewardedAd(this, config.settings!!.wortiseRewardUnitId)
            wortiseRewardedAd?.loadAd()

        }


        else if (getString(R.string.applovin) == ads) {

                // Loads the AppLovin rewarded unit from the settings; onDestroy only drops this
                // reference.
                maxRewardedAd = MaxRewardedAd.getInstance(config.settings!!.applovinRewardUnitId, this)
                maxRewardedAd!!.loadAd()

        }


        else if (getString(R.string.wortise) == ads) {
                wortiseRewardedAd = com.wortise.ads.rewarded.RewardedAd(this, config.settings!!.wortiseSecondaryUnitId)
                wortiseRewardedAd?.loadAd()
        }


        else if (getString(R.string.vungle) == ads) {

            Vungle.loadAd(config.settings!!.vungleRewardPlacementName,
                NoOpVungleCallback()
            )

        }


        else if (getString(R.string.ironsource) == ads) {

            IronSource.loadRewardedVideo()

        }


        // castStateListener and castContext exist only when this check passes; onPause and
        // onResume repeat it before using castContext!!.
        if (PlayServices.isAvailable(this)) {
            castStateListener = t_2(this)
            castContext = CastContext.getSharedInstance(this)

        }


        movieDetailViewModel = ViewModelProvider(this, viewModelFactory)[MovieDetailViewModel::class.java]
        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]

        // Shows the spinner and hides content until onMovieDetailsLoaded swaps them.
        binding!!.progressBar
            .visibility = View.VISIBLE
        binding!!.contentLayout
            .visibility = View.GONE
        binding!!.actionsContainer.visibility = View.GONE
        binding!!.headerLayout.visibility = View.GONE
        loadMovie(id)
        binding!!.relatedRecyclerView.isNestedScrollingEnabled = false
        binding!!.relatedRecyclerView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        // dpToPx(this, 0) gives zero spacing, so the decoration adds no gap between related items.
        binding!!.relatedRecyclerView.addItemDecoration(GridSpacingItemDecoration(1, PlaybackLauncher.dpToPx(this, 0)))
        // itemsList gets its adapter later, in onMovieDetailsLoaded.
        binding!!.itemsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        if(config.settings!!.adUnitIdRewarded != null) {

            loadRewardedAd()
        }


        // The optional section and its button show only when showOptionalSection is 1.
        if (config.settings!!.showOptionalSection != 1) {
            binding!!.optionalSection.visibility = View.GONE
            binding!!.optionalButton.visibility = View.GONE
        }

    }


    /**
     * The Cast context sees the key event first; when it handles the event, the activity's own
     * dispatch is skipped, and without a Cast context the event goes through as normal.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {

        return (castContext != null && castContext!!.onDispatchVolumeKeyEventBeforeJellyBean(
            event
        )) || super.dispatchKeyEvent(event)

    }


    /**
     * Keeps castSession in step with the Cast framework: set on start and resume, cleared on end,
     * with the options menu rebuilt each time. A failed start shows a toast, and the other
     * callbacks do nothing.
     */
    inner class CastSessionListener : SessionManagerListener<CastSession> {


        override fun onSessionEnded(session: CastSession, error: Int) {
            // The identity check leaves the held session alone when a different session ends.
            if (session === castSession) {
                castSession = null
            }
            invalidateOptionsMenu()
        }

        override fun onSessionEnding(session: CastSession) {


        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
            // Ignore.
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionResuming(session: CastSession, s: String) {
            // Ignore.
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
            PlaybackLauncher.showToast(applicationContext, getString(R.string.unable_cast))
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionStarting(session: CastSession) {

        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {

        }

    }


    /**
     * Receives the result of a removal. On success it shows a toast; on error it sets
     * favoriteState back to 1, undoing the change toggleFavorite made up front.
     */
    class RemoveWatchlistObserver(private val activity: MovieDetailsActivity) :
        Observer<WatchlistResult> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(watchList: WatchlistResult) {
            PlaybackLauncher.showToast(activity.applicationContext, activity.getString(R.string.remove_watch_list))
        }

        override fun onComplete() {}
        override fun onError(e: Throwable) {
            activity.movieDetailViewModel.favoriteState.value = FavoriteState(1)
        }
    }

    /**
     * Receives the result of an add. On success it toasts the film's title; on error it sets
     * favoriteState back to 0.
     */
    class AddWatchlistObserver(private val activity: MovieDetailsActivity, private val media: Media) : Observer<WatchlistResult> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(watchList: WatchlistResult) {
            PlaybackLauncher.showToast(activity.applicationContext, "Added " + media.title + " To Watchlist")
        }

        override fun onComplete() {}
        override fun onError(e: Throwable) {
            activity.movieDetailViewModel.favoriteState.value = FavoriteState(0)
        }
    }


    override fun onPause() {


        // Removes the same listener instances onResume added, behind the same Play Services check,
        // so castContext is non-null here.
        if (PlayServices.isAvailable(this)) {
            castContext!!.removeCastStateListener(castStateListener)
            castContext!!.sessionManager.removeSessionManagerListener(castSessionListener,
                CastSession::class.java)
        }


        super.onPause()
        IronSource.onPause(this)


    }

    override fun onResume() {
        // Applied on each resume, so a changed restrictionMode takes effect when the user returns.
        PlaybackLauncher.applyRestrictionMode(config.settings!!.restrictionMode, this)

        if (PlayServices.isAvailable(this)) {
            castContext!!.addCastStateListener(castStateListener)
            castContext!!.sessionManager.addSessionManagerListener(castSessionListener,
                CastSession::class.java)
            // Picks up a session that started while the activity was paused; the no-argument
            // getSharedInstance relies on the instance onCreate already created.
            if (castSession == null) {
                castSession = CastContext.getSharedInstance()!!.sessionManager.currentCastSession
            }
        }


        // Runs on every resume and needs media or the id extra. Each run adds another resume
        // observer.
        loadResume(media?.id ?: intent.getStringExtra("id")!!)
        super.onResume()
        IronSource.onResume(this)

    }


    /**
     * Has no members, so passing it to loadConfigAndDetect adds no behaviour on detection.
     */
    class NoOpCallback : DetectionCallback {


	}


    /**
     * Both config outcomes are accepted and ignored.
     */
    class StatusCallback : ConfigCallback {


        override fun onConfigLoaded(config: DetectorConfig) { }


        override fun onError(error: String) { }
    }

    override fun onDestroy() {

        // Clears the banner views while binding is still set; binding becomes null at the end of
        // this method.
        binding!!.bannerContainer.removeAllViews()
        binding!!.bannerContainer.removeAllViewsInLayout()
        if (maxInterstitialAd != null) {
            maxInterstitialAd!!.destroy()
            maxInterstitialAd = null
        }
        if (maxRewardedAd != null) {
            maxRewardedAd = null
        }
        if (media != null) {
            media = null
        }

        // Destroys the same three Appodeal types that onCreate initialised.
        Appodeal.destroy(Appodeal.BANNER)
        Appodeal.destroy(Appodeal.INTERSTITIAL)
        Appodeal.destroy(Appodeal.REWARDED_VIDEO)

        com.bumptech.glide.Glide.get(this).clearMemory()

        // Set to null after every use above; any callback arriving later that reads binding!!
        // would throw.
        binding = null
        super.onDestroy()

    }


    /**
     * Shows the loader and observes one resume record for the film. With resumeOffline 1 it reads
     * the local DAO: by film id alone for the "main_account" flag, else by film id and the profile
     * id (or user id when profileSelection is not 1). Otherwise it asks the view model. Every path
     * ends in updateResumeView. The local paths need an id that Integer.parseInt accepts, or they
     * throw NumberFormatException, and each call adds a new observer.
     */
    fun loadResume(id: String) {

        binding!!.resumeLoader.visibility = View.VISIBLE


        if (config.settings!!.resumeOffline == 1) {

            if (preferences.getBoolean("main_account", false)) {
                mediaRepository.resumeDao.getResumeById(Integer.parseInt(id))
                    .observe(
                        this
                    ) { resume: Resume? -> updateResumeView(this, resume) }
            } else {
                val profileId: Int?
                profileId =
                    if (config.settings!!.profileSelection == 1) configProvider.profile.getId() else configProvider.user.getId()
                // The chosen profile or user id is asserted non-null.
                mediaRepository.resumeDao.getResumeByProfile(Integer.parseInt(id), profileId!!
                )
                    .observe(
                        this
                    ) { resume: Resume? -> updateResumeView(this, resume) }
            }


        } else {

            binding!!.resumeLoader.visibility = View.VISIBLE
            movieDetailViewModel!!.loadWatchProgress(id)
            movieDetailViewModel!!.watchProgressMutableLiveData.observe(
                this
            ) { resume: Resume? -> updateResumeView(this, resume) }
        }


    }

    companion object {
        const val REQUEST_CODE = 0


        @JvmStatic
        fun updateResumeView(activity: MovieDetailsActivity, resume: Resume?) {
            if (resume != null) {

                activity.binding!!.resumeLoader.visibility = View.GONE


                if (resume.resumePosition != null
                    && activity.configProvider.user.id != null
                    && activity.configProvider.user.getId() == resume.userResumeId
                    && resume.deviceId == PlaybackLauncher.getDeviceId(activity)
                ) {

                    // Percent of the film watched: position 1800 of duration 6000 gives 30.0 and a
                    // bar at 30. A zero duration gives Infinity, which toInt turns into
                    // Int.MAX_VALUE, or NaN when the position is also 0, which toInt turns into 0.
                    val progress = resume.resumePosition!! * 100.0 / resume.movieDuration!!

                    // Needs media to be set, which holds once the details have loaded or the
                    // intent carried the parcel.
                    activity.binding!!.resumeTitle.text = activity.media!!.title
                    activity.binding!!.timeRemaining.text = PlaybackLauncher.getProgressTime(
                        f_2.a(resume, resume.movieDuration!!), true
                    )
                    activity.binding!!.resumeProgressBar.progress = progress.toInt()
                } else {
                    activity.binding!!.resumeProgressBar.progress = 0
                    activity.binding!!.resumeProgressBar.visibility = View.GONE
                }

                if (resume.resumePosition != null && activity.configProvider.user.getId() == resume.userResumeId) {

                    activity.binding!!.resumeProgressBar.visibility = View.VISIBLE
                    activity.binding!!.timeRemaining.visibility = View.VISIBLE
                    activity.binding!!.resumeLayout.visibility = View.VISIBLE

                } else {
                    activity.binding!!.resumeProgressBar.visibility = View.GONE
                    activity.binding!!.timeRemaining.visibility = View.GONE
                    activity.binding!!.resumeLayout.visibility = View.GONE
                }
            } else {
                activity.binding!!.resumeProgressBar.visibility = View.GONE
                activity.binding!!.timeRemaining.visibility = View.GONE
                activity.binding!!.resumeLayout.visibility = View.GONE
                activity.binding!!.resumeLoader.visibility = View.GONE
            }
        }
    }


    /**
     * Chooses how to play the film. With vidsrc 1 it opens an embed page and nothing else is
     * checked. With no streams it shows the no-stream dialog. With serverDialogSelection 1 it
     * lists every stream. Otherwise it uses only the first stream: embed, then host extraction,
     * then Cast, then the player chooser, then the built-in player.
     */
    fun playMedia(media: Media) {


        if (config.settings!!.vidsrc == 1) {
            // The embed address is built only from tmdbId, before the videos list is even checked.
            val url = "https://vidsrc.xyz/embed/movie/" + media.tmdbId
            val intent = Intent(this, EmbedActivity::class.java)
            intent.putExtra("link", url)
            startActivity(intent)
            return
        }
            if (media.videos == null || media.videos.isEmpty()) {
                AppDialogs.showNoStreamAvailable(this)
                return
            }


            if (config.settings!!.serverDialogSelection == 1) {


                // One label per stream: "server - lang" when showServerLang is 1, for example "S1
                // - EN", else just the server name.
                val dataList = arrayOfNulls<String>(media.videos.size)
                for (i in media.videos.indices) {


                    dataList[i] =
                        if (config.settings!!.showServerLang == 1) (media.videos[i] as MediaStream).server + " - " + (media.videos[i] as MediaStream).lang else (media.videos[i] as MediaStream).server


                }

                val alert = AlertDialog.Builder(this, R.style.MyAlertDialogTheme)

                alert.setTitle(getString(R.string.select_qualities))


                // The positive button has a null listener, so pressing it only closes the dialog;
                // its long label serves as a notice.
                alert.setPositiveButton(
                    "📢 RECOMENDACIÓN: \uD83D\uDE0A \n Si la app se cierra al seleccionar un servidor, repórtalo para repararlo. Toma una captura de la película y envíanosla.",
                    null
                )
                alert.setNegativeButton(
                    "📢 Reportar un problema",
                    ReportClickListener(this)
                )


                alert.setCancelable(true)


                // ServerSelectListener receives the tapped index, which matches the position in
                // media.videos.
                alert.setItems(dataList,
                    ServerSelectListener(this, media)
                )
                val alertDialog = alert.create()
                alertDialog.setOnShowListener(
                    DialogShowListener(this, alertDialog)
                )
                alertDialog.show()
            } else {
                // The header and user agent are stored in global AppConstants fields; a null or
                // empty value leaves whatever an earlier stream stored.
                if ((media.videos[0] as MediaStream).header != null && !(media.videos[0] as MediaStream).header.isEmpty()) {
                    AppConstants.playerHeader =
                        (media.videos[0] as MediaStream).header
                }
                if ((media.videos[0] as MediaStream).useragent != null && !(media.videos[0] as MediaStream).useragent.isEmpty()
                ) {
                    AppConstants.playerUserAgent =
                        (media.videos[0] as MediaStream).useragent
                }
                if ((media.videos[0] as MediaStream).embed == 1) {
                    val url = (media.videos[0] as MediaStream).link
                    val intent = Intent(this, EmbedActivity::class.java)
                    intent.putExtra("link", url)
                    startActivity(intent)
                } else if ((media.videos[0] as MediaStream).supportedHosts == 1) {
                    val linkSelected = media.videos[0] as MediaStream
                    val indicator = LoadingIndicator(this)
                    indicator.show()
                    // The callback is set before find so the extraction result reaches this film
                    // and stream index 0, along with the indicator to dismiss.
                    interstitialHelper.callback = LinkExtractCallback(this,
                        indicator,
                        media,
                        0,
                        linkSelected
                    )
                    interstitialHelper.find(linkSelected.link)
                } else {


                    // A connected Cast session takes priority over both local player paths.
                    if (castSession != null && castSession!!.isConnected) {
                        castMedia(media, (media.videos[0] as MediaStream).link)
                    } else if (config.settings!!.enablePlayerChoice == 1) {
                        showStreamDialog(media, (media.videos[0] as MediaStream).link, media.videos[0] as MediaStream)
                    } else {
                        playInPlayer(media, (media.videos[0] as MediaStream).link, media.videos[0] as MediaStream)
                    }


                }
            }


    }


    /**
     * Opens a full-screen, non-cancelable dialog with subscribe, watch-ads and close buttons.
     * viewAds is passed on to WatchAdsClickListener. The layout params are applied after show.
     */
    fun showSubscribeDialog(media: Media, viewAds: Boolean) {
        val dialogSubscribe = Dialog(this)
        dialogSubscribe.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogSubscribe.setContentView(R.layout.dialog_subscribe)
        dialogSubscribe.setCancelable(false)
        val lp = MultiTypeHandler.createColoredLayoutParams(dialogSubscribe.window, 0)
        ActionsCallbackAdapter.copyWindowAttributes(dialogSubscribe, lp)
        // Pinned to the bottom at full width and height, the same layout as the other dialogs
        // here.
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT


        val buttonSubscribe = dialogSubscribe.findViewById<View>(R.id.text_view_go_pro)!!


        buttonSubscribe.setOnClickListener(
            DialogClickListener(1, this, dialogSubscribe)
        )

        val viewAdsToPlay = dialogSubscribe.findViewById<View>(R.id.view_watch_ads_to_play)!!

        viewAdsToPlay.setOnClickListener(
            WatchAdsClickListener(this, media, viewAds, dialogSubscribe)
        )

        val close = dialogSubscribe.findViewById<View>(R.id.bt_close)!!

        close.setOnClickListener(
            HomeDismissClickListener(
                dialogSubscribe,
                2
            )
        )


        dialogSubscribe.show()
        dialogSubscribe.window!!.attributes = lp

    }

    /**
     * Builds a MediaInfo with title, the current subtitle field, the poster and one text track per
     * subtitle. Only if a connected session with a RemoteMediaClient exists does it set the
     * caption style and show a queue popup anchored at the actions container; otherwise it only
     * logs.
     */
    fun castMedia(media: Media, finalSelectedLink: String) {


        val url = finalSelectedLink
        val currentSelectedSubtitle = subtitle
        val root = binding!!.actionsContainer


        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        movieMetadata.putString(MediaMetadata.KEY_TITLE, media.title)

        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, currentSelectedSubtitle)
        movieMetadata.addImage(WebImage(Uri.parse(media.posterPath)))

        val subs = ArrayList<MediaTrack>()


        for (i in media.subtitles.indices) {
            // Track ids start at 1 (i + 1), so three subtitles get ids 1, 2 and 3, unique within
            // this list.
            val subtitleTrack = MediaTrack.Builder((i + 1).toLong(), MediaTrack.TYPE_TEXT)
                .setName((media.subtitles[i] as SubtitleTrack).lang)
                .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                .setContentId((media.subtitles[i] as SubtitleTrack).link)
                .setLanguage((media.subtitles[i] as SubtitleTrack).lang)

            // Defaults to SubRip; "ssa"/"ass", "vtt" and "xml"/"ttml"/"dfxp" map to their MIME
            // types, and any other type, "srt" included, stays SubRip.
            var type = "application/x-subrip"
            when ((media.subtitles[i] as SubtitleTrack).type) {
                "ssa", "ass" -> type = "text/x-ssa"
                "vtt" -> type = "text/vtt"
                "xml", "ttml", "dfxp" -> type = "application/ttml+xml"
            }

            subs.add(
                subtitleTrack
                    .setContentType(type)
                    .build()
            )
        }


        val mediaInfo = MediaInfo.Builder(url)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setMetadata(movieMetadata)
            .setMediaTracks(subs)
            .build()


            // Reads the framework's current session afresh rather than the castSession field; this
            // local shadows the field.
            val castSession = CastContext.getSharedInstance(this).sessionManager
                .currentCastSession
            if (castSession == null || !castSession.isConnected) {
                Timber.tag("TAG").i("showQueuePopup(): not connected to a cast device")
            } else {

                val remoteMediaClient = castSession.remoteMediaClient
                if (remoteMediaClient == null) {
                    Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient")
                } else {

                    val style = TextTrackStyle()
                    // These negative ints are opaque ARGB values: -0xffff01 is 0xFF0000FF,
                    // -0xff0100 is 0xFF00FF00, -0x10000 is 0xFFFF0000 and -0x100 is 0xFFFFFF00.
                    style.backgroundColor = -0xffff01
                    style.windowColor = -0xff0100
                    style.foregroundColor = -0x10000
                    style.edgeColor = -0x100
                    remoteMediaClient.setTextTrackStyle(style).setResultCallback(TextTrackResultCallback())
                    val queueProvider = QueueDataProvider.getInstance(this)


                    val popup = PopupMenu(this, root)
                    popup.menuInflater.inflate(
                        if (!queueProvider.detached && queueProvider.queue.size != 0) R.menu.popup_add_to_queue else R.menu.detached_popup_add_to_queue,
                        popup.menu
                    )
                    popup.setOnMenuItemClickListener(
                        QueueMenuItemClickListener(
                            this,
                            mediaInfo,
                            remoteMediaClient,
                            url,
                            media
                        ))
                    popup.show()
                }


            }


    }

    /**
     * Starts EasyPlexMainPlayer with a MediaModel and the Media parcel, then records watch
     * history. Without vidsrc, linkSelected must be non-null, as must media.playerFlag and
     * media.embedFlag.
     */
    fun playInPlayer(media: Media, overrideSelectedLink: String, linkSelected: MediaStream?) {


        // A null stream gives an empty server name.
        val embed = if (linkSelected == null) "" else linkSelected.server
        val subtitleSelected = subtitle
        val appSettings = config

        // With vidsrc 1, the stream type is fixed at 1 and DRM is off with no UUID or licence URI,
        // so linkSelected is never read; otherwise all four come from the stream.
        val finalTypeSelected = if (appSettings.settings!!.vidsrc == 1) 1 else linkSelected!!.hls
        val finalserver = if (appSettings.settings!!.vidsrc == 1) null else linkSelected!!.drmUuid
        val finalqualitySelected = if (appSettings.settings!!.vidsrc == 1) null else linkSelected!!.drmLicenceUri
        val finalDrm = if (appSettings.settings!!.vidsrc == 1) 0 else linkSelected!!.drm

        val intent = Intent(this, EasyPlexMainPlayer::class.java).putExtra(
            "easyplex_media_key",

            MediaModel.create(
                media.id,
                null,
                embed,
                "0",
                media.title,
                overrideSelectedLink,
                media.backdropPath,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                media.premiumType,
                finalTypeSelected,
                media.tmdbId,
                media.posterPath,
                media.playerFlag!!,
                media.embedFlag!!,
                subtitleSelected,
                null,
                media.mediaExtra,
                finalserver,
                finalqualitySelected,
                finalDrm
            )
        ).putExtra(
            "movie", media
        )
        startActivity(intent)


        // the last genre name of the media is kept
        for (genre in media.genres) {
            subtitle = genre.name
        }


        // Receives subtitle after the loop above, so the saved entry carries the last genre's
        // name.
        WatchHistoryHelper.saveHistory(
            media,
            configProvider,
            mediaRepository,
            subtitle,
            configRepository,
            config
        )

    }

    /**
     * Offers VLC, MX Player, web cast and the built-in player, giving each listener the same
     * stream, dialog, film and link. The close button uses SeriesMovieDetailsDismissListener kind
     * 2.
     */
    fun showStreamDialog(media: Media, finalSelectedLink: String, linkSelected: MediaStream?) {
        val bottomSheetDialog = Dialog(this)
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream)
        bottomSheetDialog.setCancelable(false)

        val lp = MultiTypeHandler.createColoredLayoutParams(bottomSheetDialog.window, 0)
        ActionsCallbackAdapter.copyWindowAttributes(bottomSheetDialog, lp)
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT


        val vlc = bottomSheetDialog.findViewById<LinearLayout>(R.id.vlc)!!
        val mxPlayer = bottomSheetDialog.findViewById<LinearLayout>(R.id.mxPlayer)!!
        val easyplexPlayer = bottomSheetDialog.findViewById<LinearLayout>(R.id.easyplexPlayer)!!
        val webCast = bottomSheetDialog.findViewById<LinearLayout>(R.id.webCast)!!

        vlc.setOnClickListener(
            StreamOptionClickListener(
                linkSelected,
                bottomSheetDialog,
                media,
                this,
                finalSelectedLink
            )
        )
        mxPlayer.setOnClickListener(
            MxPlayerClickListener(
                linkSelected,
                bottomSheetDialog,
                media,
                this,
                finalSelectedLink
            )
        )

        webCast.setOnClickListener(
            WebCastClickListener(
                linkSelected,
                bottomSheetDialog,
                media,
                this,
                finalSelectedLink
            )
        )


        easyplexPlayer.setOnClickListener(
            EasyPlexClickListener(
                linkSelected,
                bottomSheetDialog,
                media,
                this,
                finalSelectedLink
            )
        )

        bottomSheetDialog.show()
        bottomSheetDialog.window!!.attributes = lp
        // Looked up after show; the content view was set before, so the view is already there.
        val close = bottomSheetDialog.findViewById<View>(R.id.bt_close)!!
        close.setOnClickListener(
            SeriesMovieDetailsDismissListener(
                bottomSheetDialog,
                2
            )
        )

        bottomSheetDialog.show()
        bottomSheetDialog.window!!.attributes = lp

    }


    /**
     * Lists either media.downloads or media.videos, depending on separateDownloadLinks, in a
     * non-cancelable full-screen dialog; the adapter takes the repository, this activity and
     * config under three property names.
     */
    fun showDownloadsDialog(media: Media) {

        val bottomSheetDialog = Dialog(this)
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.setContentView(R.layout.dialog_downloads_list)
        bottomSheetDialog.setCancelable(false)

        val lp = MultiTypeHandler.createColoredLayoutParams(bottomSheetDialog.window, 0)
        ActionsCallbackAdapter.copyWindowAttributes(bottomSheetDialog, lp)
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT


        val mRecylerview = bottomSheetDialog.findViewById<RecyclerView>(R.id.rv_servers)!!
        val movietitle = bottomSheetDialog.findViewById<TextView>(R.id.movietitle)!!
        val adapter = DownloadsListAdapter()


        movietitle.text = media.title


        // separateDownloadLinks 1 selects the dedicated download list; any other value reuses the
        // play streams.
        val data: List<MediaStream?>? =
            if (config.settings!!.separateDownloadLinks == 1) media.downloads else media.videos


        adapter.downloads = data
        adapter.download = download
        adapter.context = this
        adapter.media = media
        adapter.mediaRepository = mediaRepository
        adapter.settingsManager = config
        adapter.settings = config
        adapter.config = config
        // The adapter is filled and notified before it is attached, so the list shows the data as
        // soon as it is attached.
        adapter.notifyDataSetChanged()
        mRecylerview.layoutManager = GridLayoutManager(this, 1)
        // The spacing is zero dp, so with a single column this adds no gap.
        mRecylerview.addItemDecoration(GridSpacingItemDecoration(3, PlaybackLauncher.dpToPx(this, 0)))
        mRecylerview.adapter = adapter

       bottomSheetDialog.show()
        bottomSheetDialog.window!!.attributes = lp


        val close = bottomSheetDialog.findViewById<View>(R.id.bt_close)!!
        close.setOnClickListener(
            DialogDismissClickListener(
                bottomSheetDialog,
                2
            )
        )


        bottomSheetDialog.show()
        bottomSheetDialog.window!!.attributes = lp

    }


}
