/*
 * Runs the video playback screen: an activity that plays movies ("0"), series episodes ("1"),
 * anime ("anime") and streaming items, reading the current item's fields from getController() cast
 * to PlayerController. bindPlaybackComponents links the player holder, the PlaybackController
 * state machine, the overlay callbacks and the speed selector through weak references, and
 * onBackPressed unlinks them again. Every change of item goes through playMedia or resumeMedia,
 * which rebuild the media source, restart the controller with PlaybackEvent.INITIALIZE, look up a
 * resume point and rewrite watch history. Progress is saved locally or through the API, as the
 * resume-offline setting picks. Side panels load over RxJava on the io scheduler and answer on the
 * main thread through LiveData or observers. Several entry points call finishAffinity while the
 * stored check value still equals its default.
 */
package com.elvatia.ui.player.activities

import adcues.AdCueTracker
import app.callbacks3.DialogCloseListener
import adcues.AdMediaLoader
import ads.AdRequestHelper
import ads.AdsScheduler
import app.callbacks.AdsLoaderProvider
import app.callbacks.AnimeSourceChooser
import app.callbacks.DelegatingCallback
import app.callbacks.ObserverAdapter
import app.callbacks.QualityPickerListener
import app.callbacks.BasePlayerActivity
import adsconfig.AdsManager
import adtracking.AdEventListener
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.impl.kx_2
import com.applovin.mediation.ads.MaxInterstitialAd
import com.appodeal.ads.Appodeal
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.n3_2
import androidx.paging.PagedList
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ibm.icu.impl.j1_2
import com.elvatia.EasyPlexApp
import com.elvatia.R
import com.elvatia.data.local.entity.History
import com.elvatia.data.model.media.Resume
import com.elvatia.ui.viewmodels.PlayerViewModel
import app.seasons.MediaSourceGroup as SeasonEpisodes
import app.video.api.InterstitialAdHelper as HostResolver
import checks.SettingsChecks as HostsSettings
import app.media.MediaLink as MediaModel
import overlay.FadeOutAnimationListener
import overlay.PlayerOverlay
import controllers.PlaybackController
import playbacksettings.PlaybackSpeedSelector
import playbacksettings.SpeedClickListener
import playbacksettings.TrackSelectionClickListener
import playbacksettings.TrackSelectionDialog
import playbackstate.PlaybackEvent
import playbackstates.LiveVideoState
import playbackstates.WebViewState
import playeractivity.*
import playeradapters.*
import playercontroller.PlayerController
import playerenums.PlaybackSpeed
import playerenums.ScaleMode
import playerstate.PlayerCallbacks
import playerstate.PlayerHolder
import playerui.PlayerComponentsListener
import playerui.PlayerUiListener
import playlist.MediaPlaylist
import api.MediaRepository
import prefs.ConfigRepository as SettingsRepository
import app.video.model.ServerItem as ResolvedSource
import utils.Constants
import utils.DialogHelper
import app.ui.listeners.PlaybackLauncher
import app.misc.MultiTypeHandler
import java.lang.ref.WeakReference
import java.time.Duration
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Completable
import dagger.android.AndroidInjection

/**
 * Extends BasePlayerActivity, which supplies player, binding, mediaModel, playerViewModel,
 * sharedPreferences and the settings, auth and device managers, since none of them is declared
 * here. getController() is cast to PlayerController at almost every use, so it must return that
 * type or the casts throw ClassCastException.
 */
open class EasyPlexMainPlayer : BasePlayerActivity(), PlayerUiListener, PlayerAdapterListener,
    DialogInterface.OnDismissListener {

    @JvmField
    var currentSourceUrl: String? = null

    @JvmField
    var interstitialAd: MaxInterstitialAd? = null

    @JvmField
    var currentLink: MediaModel? = null

    /** The item last handed to playMedia (the external players' VLC choice opens its link). */
    @JvmField
    var currentMedia: MediaModel? = null

    @JvmField
    var adMobInterstitial: InterstitialAd? = null

    @JvmField
    var qualityPicker: HostResolver? = null

    /** Manages players and an internal media source for playback. */
    @JvmField
    var playbackController: PlaybackController? = null

    /** Holds player references. */
    @JvmField
    var playbackHolder: PlayerHolder? = null

    @JvmField
    var mediaLoader: AdMediaLoader? = null

    @JvmField
    var mediaLoaderFactory: AdCueTracker? = null

    @JvmField
    var adScheduler: AdsScheduler? = null

    @JvmField
    var adRequestHelper: AdRequestHelper? = null

    @JvmField
    var adListener: AdEventListener? = null

    @JvmField
    var playerViewHolder: PlayerCallbacks? = null

    @JvmField
    var playerViewCallbacks: PlayerComponentsListener? = null

    @JvmField
    var speedSelector: PlaybackSpeedSelector? = null

    @JvmField
    var adConfig: AdsManager? = null

    @JvmField
    var prefsEditor: SharedPreferences.Editor? = null

    @JvmField
    var mediaRepository: MediaRepository? = null

    @JvmField
    var settingsRepository: SettingsRepository? = null

    @JvmField
    var episodesAdapter: SeasonEpisodesAdapter? = null

    @JvmField
    var animeEpisodesAdapter: AnimeEpisodesAdapter? = null

    @JvmField
    var genresAdapter: MovieGenresAdapter? = null

    @JvmField
    var relatedAdapter: RelatedMediaAdapter? = null

    /** The playing title's servers (app.callbacks.LiveDataObserver2 kind 0). */
    @JvmField
    var serverAdapter: ads.ServerListAdapter? = null

    /** The playing title's stream sources (app.callbacks.LiveDataObserver3 kind 0). */
    @JvmField
    var streamsAdapter: app.ads.MediaSourceAdapter? = null

    /** The series of the picked genre (PlayerDetailSubscriber, app.callbacks.LiveDataBindingObserver kind 0). */
    @JvmField
    var similarAdapter: ads.SimilarAdapter? = null

    /** The anime of the picked genre (PlayerEpisodeSubscriber, app.callbacks.ViewObserver kind 0). */
    @JvmField
    var episodeAdapter: ads.SimilarAdapter? = null

    /** The films of the picked genre (PlayerServerSubscriber, app.callbacks.ViewStateObserver kind 0). */
    @JvmField
    var genreAdapter: ads.SimilarAdapter? = null

    /** The watch history (mediaRepository's historyStore, set in onCreate), for the anime genre list. */
    @JvmField
    var historyRepository: dao.HistoryRepository? = null

    /** The stream link's subtitle tracks (app.callbacks DetailsObserver / LiveDataObserver5 kind 0). */
    @JvmField
    var subtitleAdapter: app.ads.SubtitleAdapter? = null

    @JvmField
    var castAdapter: adapters.EpisodeAdapter? = null

    /** The cast of the title playing, on the details panel (MovieDetailsObserver, StreamingDetailsObserver). */
    @JvmField
    var detailsCastAdapter: MediaCastAdapter? = null

    @JvmField
    var subtitlesAdapter: SubtitlesAdapter? = null

    @JvmField
    var moviesAdapter: PlayerMoviesAdapter? = null

    @JvmField
    var episodesListAdapter: PlayerEpisodesListAdapter? = null

    @JvmField
    var subtitlesListAdapter: PlayerSubtitlesListAdapter? = null

    @JvmField
    var streamingAdapter: StreamingListAdapter? = null

    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    @JvmField
    var bottomSheetDialog: BottomSheetDialog? = null

    @JvmField
    var watchHistory: History? = null

    /** A Play services answer the player holds back and the callback it goes to (MultiTaskCallback type 0 hands it on). */
    @JvmField
    var resultCallback: com.google.android.gms.common.api.ResultCallback<com.google.android.gms.common.api.Result>? = null

    @JvmField
    var pendingResult: com.google.android.gms.common.api.Result? = null

    @JvmField
    var resumeState: Resume? = null

    @JvmField
    var fromDownload: String? = null

    @JvmField
    val disposables = CompositeDisposable()

    @JvmField
    var autoStartDisabled: Boolean = false

    @JvmField
    var playbackIndex: Int = 0

    @JvmField
    var selfReference: EasyPlexMainPlayer? = this

    @JvmField
    val the_movie_id = MutableLiveData<String>()

    /** The picked genre's id (the same LiveData) under the name the genre panels' subscribers use. */
    @JvmField
    val titleLiveData: MutableLiveData<String> = the_movie_id

    @JvmField
    val pagedListConfig: PagedList.Config

    /** The genre panels' paging: the larger of the two configurations (pagedListConfig). */
    val bufferPolicyLarge: PagedList.Config
        get() = pagedListConfig

    /** The live channels' paging (SourceAndErrorHandler kind 0): the same configuration. */
    val pagingConfig: PagedList.Config
        get() = pagedListConfig

    @JvmField
    val smallPagedListConfig: PagedList.Config

    companion object {
        @JvmField
        val NO_REQUEST_CODE = 0

        // Read (and not used further) by some of the screen's listeners.
        @JvmField
        val defaultFlag = 0

        @JvmField
        val initFlag = 0
    }

    init {
        MutableLiveData<String>()
        // Both configs are vals declared without an initializer, so Kotlin requires them to be
        // assigned here, in the init block, before construction ends.
        val builder = PagedList.Config.Builder()
        builder.setEnablePlaceholders(true)
        builder.setPageSize(6)
        builder.setPrefetchDistance(6)
        builder.setInitialLoadSizeHint(6)
        pagedListConfig = builder.build()
        val smallBuilder = PagedList.Config.Builder()
        smallBuilder.setEnablePlaceholders(true)
        smallBuilder.setPageSize(4)
        smallBuilder.setPrefetchDistance(4)
        smallBuilder.setInitialLoadSizeHint(4)
        smallPagedListConfig = smallBuilder.build()
    }

    /**
     * Builds the control overlay for the base activity. It returns null after finishAffinity when
     * the check value is still the default, and it also returns null, without finishing, when
     * getController() is null. Otherwise the overlay gets the controller and playerViewHolder as
     * its callbacks, and its autoplay switch mirrors "autoplay_check", true when never saved. Its
     * root fades out when the controller asks for that.
     */
    override fun createOverlay(): PlayerOverlay? {
        // The app closes while the stored check value is still the default one
        val isDefault = sharedPreferences.getString(checkKey, checkDefault).equals(checkDefault)
        var overlay: PlayerOverlay? = null
        if (isDefault) {
            finishAffinity()
            return null
        }
        // Only the exact text "1" keeps autostart on; "0", an empty string or any other value sets
        // autoStartDisabled.
        autoStartDisabled = !autoStartValue.equals("1")
        val newOverlay = PlayerOverlay(baseContext)
        val controller = getController() as PlayerController?
        if (controller != null) {
            newOverlay.controller = controller
            // The controls call this screen's actions through the callbacks (uiListenerRef).
            newOverlay.callbacks = playerViewHolder
            newOverlay.binding.controlAutoplay.isChecked = sharedPreferences.getBoolean("autoplay_check", true)
            val overlayBinding = newOverlay.binding
            if (overlayBinding != null) {
                overlayBinding.setController(controller)
                // fadeOutOverlay holds a nullable Boolean; comparing it with true treats null the
                // same as false.
                if (true == controller.fadeOutOverlay.get()) {
                    // A 500 ms alpha fade from fully opaque to fully transparent on the overlay
                    // root, handled by FadeOutAnimationListener. The listener can still be
                    // attached after startAnimation because the animation only begins on the next
                    // drawn frame.
                    val animation: Animation = AlphaAnimation(1.0f, 0.0f)
                    animation.duration = 500L
                    newOverlay.binding.rootLayout.startAnimation(animation)
                    animation.setAnimationListener(FadeOutAnimationListener())
                }
            }
            overlay = newOverlay
        }
        return overlay
    }

    /**
     * After the base setup, the current mediaModel gets its media source built here. The
     * skip-recap button shows only when hasRecap holds exactly 1, so 0 or any other value hides
     * it.
     */
    override fun initializePlayer() {
        super.initializePlayer()
        val model = this.mediaModel
        model.mediaSource = buildMediaSource(model)
        val ui = getController()
        val skipRecapVisible = (getController() as PlayerController).hasRecap.get() == 1
        (ui as PlayerController).isSkipRecapVisible.set(skipRecapVisible)
    }

    /**
     * Links the long-lived playback objects before the first play. The holder gets the player and
     * both views; the controller gets the holder, the current model and the ad helpers;
     * playerViewHolder gets weak references back to this activity, the ad trackers and the
     * components listener. The weak references keep these objects from holding the activity alive.
     * playbackHolder, playbackController, playerViewHolder and speedSelector must be non-null, or
     * the !! throws. The method ends by calling onPlaybackReady.
     */
    override fun bindPlaybackComponents() {
        val holder = playbackHolder!!
        holder.player = this.player
        // No ads loader is attached at bind time; the media source factory built in playMedia gets
        // AdsLoaderProvider instead.
        holder.adsLoader = null
        val views = this.binding
        holder.playerView = views.playerView
        holder.webView = views.webView
        val controller = playbackController!!
        // The controller reaches the holder only through this WeakReference. onBackPressed reads
        // it back with get()!! before clearing it.
        controller.holderRef = WeakReference(holder)
        val controller1 = playbackController!!
        controller1.mediaModel = mediaModel
        controller1.adsScheduler = adScheduler
        controller1.adRequestHelper = adRequestHelper
        val listener = adListener
        controller1.adListenerRef = WeakReference(listener)
        this.binding.titleText.text = mediaModel.mediaName
        // A tap on the dimmed veil over the video hides it.
        views.overlayView.setOnClickListener(app.callbacks.ViewClickListener(this, 0))
        val callbacks = playerViewHolder!!
        val loader = mediaLoader
        // A missing loader leaves the ref itself null instead of a WeakReference to null. The
        // tracker and the components listener below follow the same rule.
        callbacks.mediaLoaderRef = if (loader != null) WeakReference(loader) else null
        playerViewHolder!!.activityRef = WeakReference(this)
        playerViewHolder!!.uiListenerRef = WeakReference(this)
        playerViewHolder!!.overlayLayout = views.playerView.overlayFrameLayout
        val callbacks1 = playerViewHolder!!
        val tracker = mediaLoaderFactory
        callbacks1.adCueTrackerRef = if (tracker != null) WeakReference(tracker) else null
        val callbacks2 = playerViewHolder!!
        val componentsListener = playerViewCallbacks
        callbacks2.componentsListenerRef = if (componentsListener != null) WeakReference(componentsListener) else null
        val controller2 = playbackController!!
        controller2.callbacks = playerViewHolder
        controller2.lifecycleRef = WeakReference(lifecycle)
        val selector = speedSelector!!
        val exoPlayer = this.player
        selector.playerRef = WeakReference(exoPlayer)
        speedSelector!!.activityRef = WeakReference(this)
        val selector1 = speedSelector!!
        val speedItems = ArrayList<PlaybackSpeedSelector.SpeedItem>()
        (selector1.activityRef?.get() as PlayerActivityBase?)!!.getString(R.string.playback_setting_speed_title)
        speedItems.add(PlaybackSpeedSelector.SpeedItem())
        val controller3 = playbackController!!
        // A controller that is already initialized, as when the screen is bound again, resumes its
        // current state (skipped if that state is null), and hideSystemUi is called with true and
        // 5000. A fresh controller gets PlaybackEvent.INITIALIZE instead.
        if (controller3.isInitialized) {
            val state = controller3.state
            if (state != null) {
                state.resume(controller3)
            }
            PlaybackLauncher.hideSystemUi(this, true, 5000)
        } else {
            controller3.handleEvent(PlaybackEvent.INITIALIZE)
        }
        onPlaybackReady()
    }

    /**
     * After the base release, the web view loads about:blank and its history is cleared, unless
     * j1_2.e() returns true. saveProgress runs last in either case.
     */
    override fun releasePlayer() {
        super.releasePlayer()
        if (!j1_2.e()) {
            binding.webView.loadUrl("about:blank")
            binding.webView.clearHistory()
        }
        saveProgress()
    }

    /**
     * Records where playback stands; live items (isLive) skip the position and resume parts. The
     * holder's resumePosition is refreshed first. Then, when the media id and type are non-empty
     * and the player is neither idle nor ended, a Resume is written: locally through an action on
     * Schedulers.io() when getResumeOffline() is 1, or through api.saveResume otherwise. Movies
     * ("0") are keyed by mediaId and every other type by episodeId. The download check at the end
     * runs even for live items.
     */
    override fun saveProgress() {
        if (!(getController() as PlayerController).isLive.get()) {
            val currentPlayer: Player? = this.player
            val timeUnset = C.TIME_UNSET
            // Player.STATE_IDLE is 1. With nothing prepared the position means nothing, so the
            // holder keeps its old value.
            if (currentPlayer != null && playbackHolder != null && currentPlayer.playbackState != 1) {
                this.player.currentMediaItemIndex
                // Unseekable items store C.TIME_UNSET. Seekable ones clamp a negative position to
                // 0, so -40 ms becomes 0 while 125000 ms stays 125000.
                val position = if (this.player.isCurrentMediaItemSeekable) Math.max(0L, this.player.currentPosition)
                else C.TIME_UNSET
                playbackHolder!!.resumePosition = position
            }
            val isLiveVideo = playbackController!!.state is LiveVideoState
            if (!(getController() as PlayerController).mediaId().isEmpty() && !(getController() as PlayerController).mediaType().isEmpty()) {
                val currentPlayer2: Player? = this.player
                // The same idle check, plus Player.STATE_ENDED (4): no resume is written once the
                // item has played to its end.
                if (currentPlayer2 != null && playbackHolder != null && currentPlayer2.playbackState != 1 && this.player.playbackState != 4) {
                    val currentMediaItemIndex = this.player.currentMediaItemIndex
                    // Duration and position are milliseconds narrowed to Int, which holds up to
                    // 2147483647 ms, about 596 hours.
                    val duration = this.player.duration.toInt()
                    val currentTime = (if (this.player.isCurrentMediaItemSeekable) Math.max(0L, this.player.currentPosition) else timeUnset).toInt()
                    val isMovie = (getController() as PlayerController).mediaType().equals("0")
                    val compositeDisposable = disposables
                    if (isMovie) {
                        if (settingsManager.getSettings().getResumeOffline() == 1) {
                            resumeState = Resume((getController() as PlayerController).mediaId())
                            resumeState!!.setTmdb((getController() as PlayerController).mediaId())
                            resumeState!!.setDeviceId(PlaybackLauncher.getDeviceId(baseContext))
                            resumeState!!.setMovieDuration(duration)
                            resumeState!!.setResumePosition(currentTime)
                            resumeState!!.setUserResumeId(authManager.getUserAuthInfo().getId())
                            resumeState!!.setResumeWindow(currentMediaItemIndex)
                            // With profile selection 1 the Resume belongs to the settings
                            // profile's id, and otherwise to the user's id. The Int? is stored as
                            // text, so 17 becomes "17" and a null id becomes "null".
                            val profileOrUserId: Int? = if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getSettingsProfile().getId() else authManager.getUserAuthInfo().getId()
                            resumeState!!.profileId = profileOrUserId.toString()
                            // resumeState is complete before the action, which is given this
                            // player, is queued. Completable.fromAction runs it on the io
                            // scheduler, and its disposable joins disposables, so the clear in
                            // onBackPressed can cancel a save that has not started yet.
                            val action = SaveMovieResumeAction(this)
                            compositeDisposable.add(Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe())
                        } else {
                            // The online branch always sends the settings profile's id, whatever
                            // the profile-selection setting says, together with the device id from
                            // PlaybackLauncher.
                            val repository = mediaRepository!!
                            val apiKey = settingsManager.getSettings().apiKey
                            val userId: Int = authManager.getUserAuthInfo().getId()
                            val mediaId = (getController() as PlayerController).mediaId()
                            val deviceId = PlaybackLauncher.getDeviceId(baseContext)
                            val profileId: Int = authManager.getSettingsProfile().getId()
                            // Runs on the io scheduler and is observed on the main thread by
                            // ResumeSavedObserver. This subscription is not added to disposables.
                            repository.api.saveResume(apiKey, userId, mediaId, currentMediaItemIndex, currentTime, duration, deviceId, profileId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ResumeSavedObserver())
                        }
                    } else if (settingsManager.getSettings().getResumeOffline() == 1) {
                        // Series and anime episodes share this branch. It fills the same Resume
                        // fields as for movies, keyed by episodeId(), and queues
                        // DelegatingCallback kind 0 as the action.
                        resumeState = Resume((getController() as PlayerController).episodeId())
                        resumeState!!.setTmdb((getController() as PlayerController).episodeId())
                        resumeState!!.setDeviceId(PlaybackLauncher.getDeviceId(baseContext))
                        resumeState!!.setMovieDuration(duration)
                        resumeState!!.setResumePosition(currentTime)
                        resumeState!!.setUserResumeId(authManager.getUserAuthInfo().getId())
                        resumeState!!.setResumeWindow(currentMediaItemIndex)
                        val profileOrUserId: Int? = if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getSettingsProfile().getId() else authManager.getUserAuthInfo().getId()
                        resumeState!!.profileId = profileOrUserId.toString()
                        val action = DelegatingCallback(this, 0)
                        compositeDisposable.add(Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe())
                    } else {
                        // Online save for series and anime episodes, keyed by episodeId() and
                        // answered by EpisodeResumeSavedObserver.
                        val repository = mediaRepository!!
                        val apiKey = settingsManager.getSettings().apiKey
                        val userId: Int = authManager.getUserAuthInfo().getId()
                        val episodeId = (getController() as PlayerController).episodeId()
                        val deviceId = PlaybackLauncher.getDeviceId(baseContext)
                        val profileId: Int = authManager.getSettingsProfile().getId()
                        repository.api.saveResume(apiKey, userId, episodeId, currentMediaItemIndex, currentTime, duration, deviceId, profileId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(EpisodeResumeSavedObserver())
                    }
                }
            }
        }
        // updateHistory runs only when the from_download extra is present, non-empty and not
        // "yes"; a null or empty extra skips it.
        val source = fromDownload
        if (source != null && !source.isEmpty() && !fromDownload.equals("yes")) {
            updateHistory()
        }
    }

    /**
     * Switches to the anime episode at position. Progress of the current item is saved first, the
     * next-episode card is hidden, and the episode's first video decides the route. An embedded
     * video (getEmbed() == 1) is resolved through qualityPicker, whose callback either offers a
     * quality chooser (AnimeSourceChooser) when several sources come back or plays the first
     * source. A direct video builds a MediaModel of type "anime" and goes straight to playMedia.
     * position must index an episode with at least one video, or the list access throws.
     */
    fun playAnimeEpisode(seasonEpisodes: SeasonEpisodes, position: Int) {
        saveProgress()
        // 0 is View.VISIBLE and 8 is View.GONE, so a visible next-episode card is removed from the
        // layout.
        if (binding.nextEpisodeLayout.visibility == 0) {
            binding.nextEpisodeLayout.visibility = 8
        }
        val stillPath = seasonEpisodes.getEpisodes()[position].getStillPath()
        val server = seasonEpisodes.getEpisodes()[position].getVideos()[0].getServer()
        // The title uses the controller's current season number behind a fixed "S0" prefix, not
        // the episode's own season. Season 2, episode 5 named Pilot gives "S02E5 : Pilot".
        val episodeTitle = "S0" + (getController() as PlayerController).seasonNumber() + "E" + seasonEpisodes.getEpisodes()[position].getEpisodeNumber() + " : " + seasonEpisodes.getEpisodes()[position].getName()
        val link = seasonEpisodes.getEpisodes()[position].getVideos()[0].getLink()
        val hls = seasonEpisodes.getEpisodes()[position].getVideos()[0].getHls()
        val episodeNumber: Int? = n3_2.a(seasonEpisodes.getEpisodes()[position])
        val hasRecap = seasonEpisodes.getEpisodes()[position].getHasRecap()
        val recapStartIn = seasonEpisodes.getEpisodes()[position].getRecapStartIn()
        val hasHeader = seasonEpisodes.getEpisodes()[position].getVideos()[0].getHasHeader()
        val header = seasonEpisodes.getEpisodes()[position].getVideos()[0].getHeader()
        val userAgent = seasonEpisodes.getEpisodes()[position].getVideos()[0].getUserAgent()
        if (seasonEpisodes.getEpisodes()[position].getVideos()[0].getEmbed() == 1) {
            // The resolver gets an adHandler from a_2.e only when a resolver key is set and hosts
            // are not disabled; configKey is set either way. Both are assigned on HostResolver
            // itself, not on qualityPicker, so they apply to every resolver.
            if (settingsManager.getSettings().getResolverKey() != null && !HostsSettings.isDisabled(settingsManager)) {
                val resolver = qualityPicker
                HostResolver.adHandler = com.google.ads.interactivemedia.v3.internal.a_2.e(settingsManager, resolver)
            }
            HostResolver.configKey = Constants.PLAYER_USER_AGENT
            val resolver = qualityPicker!!
            // The callback is reassigned on each call. An answer to an earlier find that arrives
            // after a newer episode was requested is therefore handled by the newer callback.
            resolver.onTaskCompleted = object : HostResolver.AdHelperBinding {
                override fun onSuccess(list: ArrayList<ResolvedSource>?, isMultiple: Boolean) {
                    val player = this@EasyPlexMainPlayer
                    // Several sources with a list give a cancelable dialog of their quality
                    // labels, while several sources with a null list only show a "NULL" toast. The
                    // single-source path takes list[0], so it needs a list with at least one
                    // entry.
                    if (isMultiple) {
                        if (list != null) {
                            val qualities = arrayOfNulls<CharSequence>(list.size)
                            for (i in list.indices) {
                                qualities[i] = list[i].quality
                            }
                            val builder = AlertDialog.Builder(player, R.style.MyAlertDialogTheme)
                            builder.setTitle(player.getString(R.string.select_qualities))
                            builder.setCancelable(true)
                            builder.setItems(
                                qualities,
                                AnimeSourceChooser(
                                    player, server, episodeTitle, list, stillPath, episodeNumber, seasonEpisodes,
                                    position, hls, hasRecap, recapStartIn, header, userAgent, hasHeader
                                )
                            )
                            builder.show()
                        } else {
                            Toast.makeText(player, "NULL", 0).show()
                        }
                    } else {
                        // The model takes the controller's media id, premium, name, genre and
                        // cover, the resolved URL in place of the episode link, and the episode's
                        // still, ids, name and rating.
                        player.currentLink = MediaModel.create(
                            (player.getController() as PlayerController).mediaId(), null, server, "anime", episodeTitle,
                            list!![0].url, stillPath, null, episodeNumber,
                            (player.getController() as PlayerController).seasonNumber(),
                            seasonEpisodes.getEpisodes()[position].getId().toString(), null,
                            seasonEpisodes.getEpisodes()[position].getName(),
                            (player.getController() as PlayerController).seasonNumber(), position,
                            seasonEpisodes.getEpisodes()[position].getId().toString(),
                            (player.getController() as PlayerController).premiumStatus(), hls,
                            (player.getController() as PlayerController).externalId(),
                            (player.getController() as PlayerController).mediaName(), hasRecap, recapStartIn,
                            (player.getController() as PlayerController).mediaGenre(),
                            (player.getController() as PlayerController).mediaCover(),
                            seasonEpisodes.getEpisodes()[position].getVoteAverage().toFloat(), header, userAgent, hasHeader
                        )
                        player.playMedia(player.currentLink!!)
                    }
                }

                override fun onError() {
                    Toast.makeText(this@EasyPlexMainPlayer, "Error", 0).show()
                }
            }
            resolver.find(link)
        } else {
            currentLink = MediaModel.create(
                (getController() as PlayerController).mediaId(), null, server, "anime", episodeTitle, link, stillPath,
                null, episodeNumber, (getController() as PlayerController).seasonNumber(),
                seasonEpisodes.getEpisodes()[position].getId().toString(), null,
                seasonEpisodes.getEpisodes()[position].getName(), (getController() as PlayerController).seasonNumber(),
                position, seasonEpisodes.getEpisodes()[position].getId().toString(),
                (getController() as PlayerController).premiumStatus(), hls,
                (getController() as PlayerController).externalId(), (getController() as PlayerController).mediaName(),
                hasRecap, recapStartIn, (getController() as PlayerController).mediaGenre(),
                (getController() as PlayerController).mediaCover(),
                seasonEpisodes.getEpisodes()[position].getVoteAverage().toFloat(), header, userAgent, hasHeader
            )
            playMedia(currentLink!!)
        }
    }

    /**
     * Series counterpart of playAnimeEpisode (type "1"), with two extra steps. A missing still or
     * rating is filled in on the episode object itself, and the direct-link path writes a full
     * history entry after playMedia. The resolver flow and the model match the anime ones, except
     * that the episode's own season number goes to the model and to QualityPickerListener.
     */
    fun playSerieEpisode(seasonEpisodes: SeasonEpisodes, position: Int) {
        saveProgress()
        if (binding.nextEpisodeLayout.visibility == 0) {
            binding.nextEpisodeLayout.visibility = 8
        }
        // A null or empty still is replaced, in the shared season list itself, by the settings'
        // default episode image, so every later read of that episode sees the replacement.
        if (seasonEpisodes.getEpisodes()[position].getStillPath() == null || seasonEpisodes.getEpisodes()[position].getStillPath().isEmpty()) {
            seasonEpisodes.getEpisodes()[position].setStillPath(settingsManager.getSettings().getDefaultEpisodeImage())
        }
        // A missing rating becomes "0" only when the overview is also empty; an episode with an
        // overview keeps its null rating.
        if (seasonEpisodes.getEpisodes()[position].getVoteAverage() == null && seasonEpisodes.getEpisodes()[position].getOverview().isEmpty()) {
            seasonEpisodes.getEpisodes()[position].setVoteAverage(0.toString())
        }
        val seasonNumber = seasonEpisodes.getEpisodes()[position].getSeasonNumber()
        val server = seasonEpisodes.getEpisodes()[position].getVideos()[0].getServer()
        val episodeTitle = "S0" + (getController() as PlayerController).seasonNumber() + "E" + seasonEpisodes.getEpisodes()[position].getEpisodeNumber() + " : " + seasonEpisodes.getEpisodes()[position].getName()
        val link = seasonEpisodes.getEpisodes()[position].getVideos()[0].getLink()
        val episodeId = seasonEpisodes.getEpisodes()[position].getId().toString()
        val hls = seasonEpisodes.getEpisodes()[position].getVideos()[0].getHls()
        val episodeNumber: Int? = n3_2.a(seasonEpisodes.getEpisodes()[position])
        val hasRecap = seasonEpisodes.getEpisodes()[position].getHasRecap()
        val recapStartIn = seasonEpisodes.getEpisodes()[position].getRecapStartIn()
        val hasHeader = seasonEpisodes.getEpisodes()[position].getVideos()[0].getHasHeader()
        val header = seasonEpisodes.getEpisodes()[position].getVideos()[0].getHeader()
        val userAgent = seasonEpisodes.getEpisodes()[position].getVideos()[0].getUserAgent()
        if (seasonEpisodes.getEpisodes()[position].getVideos()[0].getEmbed() == 1) {
            if (settingsManager.getSettings().getResolverKey() != null && !HostsSettings.isDisabled(settingsManager)) {
                val resolver = qualityPicker
                HostResolver.adHandler = com.google.ads.interactivemedia.v3.internal.a_2.e(settingsManager, resolver)
            }
            HostResolver.configKey = Constants.PLAYER_USER_AGENT
            val resolver = qualityPicker!!
            resolver.onTaskCompleted = object : HostResolver.AdHelperBinding {
                override fun onSuccess(list: ArrayList<ResolvedSource>?, isMultiple: Boolean) {
                    val player = this@EasyPlexMainPlayer
                    if (isMultiple) {
                        if (list != null) {
                            val qualities = arrayOfNulls<CharSequence>(list.size)
                            for (i in list.indices) {
                                qualities[i] = list[i].quality
                            }
                            // The chooser is only shown while the activity is not finishing,
                            // because a dialog built on a finishing activity's window can fail to
                            // show.
                            if (!player.isFinishing) {
                                val builder = AlertDialog.Builder(player, R.style.MyAlertDialogTheme)
                                builder.setTitle(player.getString(R.string.select_qualities))
                                builder.setCancelable(true)
                                builder.setItems(
                                    qualities,
                                    QualityPickerListener(
                                        player, server, episodeTitle, list, seasonEpisodes, position, seasonNumber,
                                        hls, hasRecap, recapStartIn, header, userAgent, hasHeader
                                    )
                                )
                                builder.show()
                            }
                        } else {
                            Toast.makeText(player, "NULL", 0).show()
                        }
                    } else {
                        // Same model as the direct path below, with the resolved URL from list[0]
                        // in place of the episode link.
                        player.currentLink = MediaModel.create(
                            (player.getController() as PlayerController).mediaId(), null, server, "1", episodeTitle,
                            list!![0].url, seasonEpisodes.getEpisodes()[position].getStillPath(), null,
                            episodeNumber,
                            (player.getController() as PlayerController).seasonNumber(),
                            seasonEpisodes.getEpisodes()[position].getId().toString(), seasonNumber,
                            seasonEpisodes.getEpisodes()[position].getName(),
                            (player.getController() as PlayerController).seasonNumber(), position,
                            seasonEpisodes.getEpisodes()[position].getId().toString(),
                            (player.getController() as PlayerController).premiumStatus(), hls,
                            (player.getController() as PlayerController).externalId(),
                            (player.getController() as PlayerController).mediaName(), hasRecap, recapStartIn,
                            (player.getController() as PlayerController).mediaGenre(),
                            (player.getController() as PlayerController).mediaCover(),
                            seasonEpisodes.getEpisodes()[position].getVoteAverage().toFloat(), header, userAgent, hasHeader
                        )
                        player.playMedia(player.currentLink!!)
                    }
                }

                override fun onError() {
                    Toast.makeText(this@EasyPlexMainPlayer, "Error", 0).show()
                }
            }
            resolver.find(link)
        } else {
            currentLink = MediaModel.create(
                (getController() as PlayerController).mediaId(), null, server, "1", episodeTitle, link,
                seasonEpisodes.getEpisodes()[position].getStillPath(), null, episodeNumber,
                (getController() as PlayerController).seasonNumber(),
                seasonEpisodes.getEpisodes()[position].getId().toString(), seasonNumber,
                seasonEpisodes.getEpisodes()[position].getName(), (getController() as PlayerController).seasonNumber(),
                position, seasonEpisodes.getEpisodes()[position].getId().toString(),
                (getController() as PlayerController).premiumStatus(), hls,
                (getController() as PlayerController).externalId(), (getController() as PlayerController).mediaName(),
                hasRecap, recapStartIn, (getController() as PlayerController).mediaGenre(),
                (getController() as PlayerController).mediaCover(),
                seasonEpisodes.getEpisodes()[position].getVoteAverage().toFloat(), header, userAgent, hasHeader
            )
            playMedia(currentLink!!)
            // This is on top of the updateHistory call inside playMedia. It stores an episode
            // entry with type "1", position, episode ids and season data, saved through
            // ObserverAdapter.
            watchHistory = History(
                (getController() as PlayerController).mediaId(), (getController() as PlayerController).mediaId(),
                seasonEpisodes.getEpisodes()[position].getStillPath(), episodeTitle, "", ""
            )
            watchHistory!!.setVoteAverage(seasonEpisodes.getEpisodes()[position].getVoteAverage().toFloat())
            watchHistory!!.cover = (getController() as PlayerController).mediaCover()
            watchHistory!!.setName((getController() as PlayerController).mediaName())
            watchHistory!!.setTitle(episodeTitle)
            watchHistory!!.setStillPath(seasonEpisodes.getEpisodes()[position].getStillPath())
            watchHistory!!.episodeNumber = episodeNumber.toString()
            val history = watchHistory!!
            history.seasonNumber = seasonNumber
            history.type = "1"
            history.setTmdbId((getController() as PlayerController).mediaId())
            val history1 = watchHistory!!
            history1.position = position
            history1.episodeId = episodeId
            history1.episodeName = seasonEpisodes.getEpisodes()[position].getName()
            val history2 = watchHistory!!
            history2.episodeTmdb = episodeId
            history2.serieId = (getController() as PlayerController).mediaId()
            // currentSeasonsId takes the series TMDB id and seasonId takes the season number, both
            // from the controller, while seasonNumber above holds the episode's own season.
            watchHistory!!.currentSeasonsId = (getController() as PlayerController).serieTmdbId()
            watchHistory!!.seasonId = (getController() as PlayerController).seasonNumber()
            watchHistory!!.setExternalId((getController() as PlayerController).externalId())
            watchHistory!!.setPremium((getController() as PlayerController).premiumStatus())
            // The entry is complete before ObserverAdapter kind 0 is queued on the io scheduler.
            // Its disposable joins disposables, like the other saves.
            val action = ObserverAdapter(this, 0)
            val disposable = Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe()
            disposables.add(disposable)
        }
    }

    /**
     * Builds a watch-history entry for the item now playing from the controller's getters and
     * queues the save action for its type on Schedulers.io(): SaveMovieHistoryAction for "0",
     * SaveSerieHistoryAction for "1" and SaveAnimeHistoryAction for "anime". Any other type,
     * "streaming" included, writes nothing. Each entry carries the user id, the device id and a
     * profile id chosen by the profile-selection setting.
     */
    fun createHistory() {
        val type = (getController() as PlayerController).mediaType()
        val isMovie = "0" == type
        val compositeDisposable = disposables
        if (isMovie) {
            // For movies, the History constructor gets the name and title in its third and fourth
            // slots, and null where episodes pass the video URL.
            val history = History(
                (getController() as PlayerController).mediaId(), (getController() as PlayerController).mediaId(),
                (getController() as PlayerController).mediaName(), (getController() as PlayerController).mediaTitle(),
                (getController() as PlayerController).mediaPoster().toString(), null
            )
            watchHistory = history
            history.type = "0"
            history.setName((getController() as PlayerController).mediaName())
            watchHistory!!.imdbExternalId = (getController() as PlayerController).externalId()
            watchHistory!!.setPremium((getController() as PlayerController).premiumStatus())
            watchHistory!!.setUserHistoryId(authManager.getUserAuthInfo().getId())
            // Profile selection 1 stores the settings profile's id; any other value stores the
            // user's own id.
            watchHistory!!.setProfileHistoryId(if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getSettingsProfile().getId() else authManager.getUserAuthInfo().getId())
            watchHistory!!.deviceId = deviceManager.getDevice().getId()
            val action = SaveMovieHistoryAction(this, 0)
            compositeDisposable.add(Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe())
        } else if ("1" == type) {
            watchHistory = History(
                (getController() as PlayerController).mediaId(), (getController() as PlayerController).mediaId(),
                (getController() as PlayerController).mediaPoster().toString(), (getController() as PlayerController).mediaTitle(),
                (getController() as PlayerController).mediaPoster().toString(), (getController() as PlayerController).videoUrl().toString()
            )
            watchHistory!!.episodeNumber = (getController() as PlayerController).episodeNumber()
            watchHistory!!.seasonNumber = (getController() as PlayerController).currentSeasonId()
            watchHistory!!.position = (getController() as PlayerController).episodePosition.get()
            val history = watchHistory!!
            history.type = "1"
            history.setName((getController() as PlayerController).mediaName())
            watchHistory!!.episodeId = (getController() as PlayerController).episodeNumber()
            watchHistory!!.episodeName = (getController() as PlayerController).seasonName()
            watchHistory!!.episodeTmdb = (getController() as PlayerController).episodeId()
            watchHistory!!.serieId = (getController() as PlayerController).mediaId()
            watchHistory!!.currentSeasonsId = (getController() as PlayerController).currentSeason.get()
            watchHistory!!.seasonNumber = (getController() as PlayerController).seasonNumber()
            watchHistory!!.seasonId = (getController() as PlayerController).currentSeasonId()
            watchHistory!!.setExternalId((getController() as PlayerController).externalId())
            watchHistory!!.cover = (getController() as PlayerController).mediaCover()
            watchHistory!!.setPremium((getController() as PlayerController).premiumStatus())
            watchHistory!!.setUserHistoryId(authManager.getUserAuthInfo().getId())
            watchHistory!!.setProfileHistoryId(if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getSettingsProfile().getId() else authManager.getUserAuthInfo().getId())
            watchHistory!!.deviceId = deviceManager.getDevice().getId()
            val action = SaveSerieHistoryAction(this, 0)
            compositeDisposable.add(Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe())
        } else if ("anime" == type) {
            watchHistory = History(
                (getController() as PlayerController).mediaId(), (getController() as PlayerController).mediaId(),
                (getController() as PlayerController).mediaPoster().toString(), (getController() as PlayerController).mediaTitle(),
                (getController() as PlayerController).mediaPoster().toString(), (getController() as PlayerController).videoUrl().toString()
            )
            watchHistory!!.episodeNumber = (getController() as PlayerController).episodeNumber()
            watchHistory!!.seasonNumber = (getController() as PlayerController).currentSeasonId()
            watchHistory!!.position = (getController() as PlayerController).episodePosition.get()
            val history = watchHistory!!
            history.type = "anime"
            history.setName((getController() as PlayerController).mediaName())
            // The anime entry stores episodeId and episodeTmdb as text through toString, where the
            // series branch assigns the getters directly.
            watchHistory!!.episodeId = (getController() as PlayerController).episodeNumber().toString()
            watchHistory!!.episodeName = (getController() as PlayerController).seasonName()
            watchHistory!!.episodeTmdb = (getController() as PlayerController).episodeId().toString()
            watchHistory!!.serieId = (getController() as PlayerController).mediaId()
            watchHistory!!.currentSeasonsId = (getController() as PlayerController).currentSeason.get()
            watchHistory!!.seasonNumber = (getController() as PlayerController).seasonNumber()
            watchHistory!!.cover = (getController() as PlayerController).mediaCover()
            watchHistory!!.seasonId = (getController() as PlayerController).currentSeasonId()
            watchHistory!!.setExternalId((getController() as PlayerController).externalId())
            watchHistory!!.setPremium((getController() as PlayerController).premiumStatus())
            watchHistory!!.setUserHistoryId(authManager.getUserAuthInfo().getId())
            watchHistory!!.setProfileHistoryId(if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getSettingsProfile().getId() else authManager.getUserAuthInfo().getId())
            watchHistory!!.deviceId = deviceManager.getDevice().getId()
            val action = SaveAnimeHistoryAction(this, 0)
            compositeDisposable.add(Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe())
        }
    }

    /**
     * Seeks to the saved point of the current anime episode. In offline mode,
     * ResumeAndGenresObserver observes the Resume row for episodeId() from resumeDao. With profile
     * selection on and a settings profile id present, that profile's resume is fetched; otherwise
     * the plain getResume is used. A remote answer only seeks when its device id matches this
     * device; another device or an error restarts at 0.
     */
    fun resumeAnime() {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            val repository = mediaRepository!!
            val id = (getController() as PlayerController).episodeId().toInt()
            repository.resumeDao.getResumeById(id).observe(this, app.callbacks.ResumeAndGenresObserver(this, 0))
        } else if (settingsManager.getSettings().getProfileSelection() == 1 && authManager.getSettingsProfile().getId() != null) {
            val repository = mediaRepository!!
            val episodeId = (getController() as PlayerController).episodeId()
            val profileId: Int = authManager.getSettingsProfile().getId()
            val apiKey = settingsManager.getSettings().apiKey
            // onSubscribe ignores its Disposable, and the subscription is not added to
            // disposables, so nothing here cancels the request.
            repository.api.getProfileResume(episodeId, profileId, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Resume> {
                override fun onSubscribe(disposable: Disposable) {}

                override fun onNext(resume: Resume) {
                    val player = this@EasyPlexMainPlayer
                    // A resume written from another device is not applied and playback restarts at
                    // 0, so saved points carry over only on the device that made them.
                    if (PlaybackLauncher.getDeviceId(player.baseContext).equals(resume.getDeviceId())) {
                        player.player.seekTo(resume.getResumePosition().toLong())
                    } else {
                        player.player.seekTo(0L)
                    }
                }

                override fun onError(error: Throwable) {
                    this@EasyPlexMainPlayer.player.seekTo(0L)
                }

                override fun onComplete() {}
            })
        } else {
            val repository = mediaRepository!!
            val episodeId = (getController() as PlayerController).episodeId()
            val apiKey = settingsManager.getSettings().apiKey
            repository.api.getResume(episodeId, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Resume> {
                override fun onSubscribe(disposable: Disposable) {}

                override fun onNext(resume: Resume) {
                    val player = this@EasyPlexMainPlayer
                    if (PlaybackLauncher.getDeviceId(player.baseContext).equals(resume.getDeviceId())) {
                        player.player.seekTo(resume.getResumePosition().toLong())
                    } else {
                        player.player.seekTo(0L)
                    }
                }

                override fun onError(error: Throwable) {
                    this@EasyPlexMainPlayer.player.seekTo(0L)
                }

                override fun onComplete() {}
            })
        }
    }

    /**
     * Writes the history entry for the item now playing, like createHistory but through update
     * actions: UpdateMovieHistoryAction for "0", and UpdateEpisodeHistoryAction for "1" and
     * "anime", which share one branch and keep the type text as it is. Movies also record recap,
     * genre and rating; episodes record rating, cover and season data. Other types write nothing.
     * playMedia, resumeMedia, onBackPressed and saveProgress call it.
     */
    fun updateHistory() {
        val type = (getController() as PlayerController).mediaType()
        val isMovie = "0" == type
        val compositeDisposable = disposables
        if (isMovie) {
            watchHistory = History(
                (getController() as PlayerController).mediaId(), (getController() as PlayerController).mediaId(),
                (getController() as PlayerController).mediaPoster().toString(), (getController() as PlayerController).mediaTitle(),
                (getController() as PlayerController).mediaPoster().toString(), ""
            )
            // profileId text is filled in only when the settings profile has an id; otherwise it
            // keeps whatever value History starts with.
            if (authManager.getSettingsProfile().getId() != null) {
                watchHistory!!.profileId = authManager.getSettingsProfile().getId().toString()
            }
            watchHistory!!.setUserHistoryId(authManager.getUserAuthInfo().getId())
            watchHistory!!.setProfileHistoryId(if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getSettingsProfile().getId() else authManager.getUserAuthInfo().getId())
            watchHistory!!.deviceId = deviceManager.getDevice().getId()
            watchHistory!!.setTmdbId((getController() as PlayerController).mediaId())
            val history = watchHistory!!
            history.type = "0"
            history.setName((getController() as PlayerController).mediaName())
            watchHistory!!.imdbExternalId = (getController() as PlayerController).externalId()
            watchHistory!!.setPremium((getController() as PlayerController).premiumStatus())
            watchHistory!!.setHasRecap((getController() as PlayerController).hasRecap.get())
            watchHistory!!.setRecapStartIn((getController() as PlayerController).recapStartIn.get())
            watchHistory!!.genreName = (getController() as PlayerController).mediaGenre()
            watchHistory!!.setVoteAverage((getController() as PlayerController).voteAverage.get())
            watchHistory!!.genreName = (getController() as PlayerController).mediaGenre()
            val action = UpdateMovieHistoryAction(this, 0)
            compositeDisposable.add(Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe())
        } else if ("1" == type || "anime" == type) {
            watchHistory = History(
                (getController() as PlayerController).mediaId(), (getController() as PlayerController).mediaId(),
                (getController() as PlayerController).mediaPoster().toString(), (getController() as PlayerController).mediaTitle(),
                (getController() as PlayerController).mediaPoster().toString(), (getController() as PlayerController).videoUrl().toString()
            )
            if (authManager.getSettingsProfile().getId() != null) {
                watchHistory!!.profileId = authManager.getSettingsProfile().getId().toString()
            }
            watchHistory!!.setUserHistoryId(authManager.getUserAuthInfo().getId())
            watchHistory!!.setProfileHistoryId(if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getSettingsProfile().getId() else authManager.getUserAuthInfo().getId())
            watchHistory!!.deviceId = deviceManager.getDevice().getId()
            watchHistory!!.setVoteAverage((getController() as PlayerController).voteAverage.get())
            watchHistory!!.cover = (getController() as PlayerController).mediaCover()
            watchHistory!!.setName((getController() as PlayerController).mediaName())
            watchHistory!!.setTitle((getController() as PlayerController).mediaTitle())
            watchHistory!!.episodeNumber = (getController() as PlayerController).episodeNumber()
            watchHistory!!.seasonNumber = (getController() as PlayerController).currentSeasonId()
            val history = watchHistory!!
            history.type = type
            history.setTmdbId((getController() as PlayerController).mediaId())
            watchHistory!!.episodeId = (getController() as PlayerController).episodeNumber()
            watchHistory!!.episodeName = (getController() as PlayerController).seasonName()
            watchHistory!!.episodeTmdb = (getController() as PlayerController).episodeId()
            watchHistory!!.serieId = (getController() as PlayerController).mediaId()
            watchHistory!!.currentSeasonsId = (getController() as PlayerController).currentSeason.get()
            watchHistory!!.seasonId = (getController() as PlayerController).currentSeasonId()
            watchHistory!!.setExternalId((getController() as PlayerController).externalId())
            watchHistory!!.setPremium((getController() as PlayerController).premiumStatus())
            val action = UpdateEpisodeHistoryAction(this, 0)
            compositeDisposable.add(Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe())
        }
    }

    /**
     * Movie counterpart of resumeEpisode, keyed by mediaId(). It reads the resumeDao row when
     * offline and calls getResume online, with the same device-id match, and seeks to 0 on a
     * mismatch or an error.
     */
    fun resumeMovie() {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            val repository = mediaRepository!!
            // mediaId() is parsed with toInt: "550" becomes 550, and non-numeric text throws
            // NumberFormatException.
            val id = (getController() as PlayerController).mediaId().toInt()
            repository.resumeDao.getResumeById(id).observe(this, app.callbacks.ResumeAndGenresObserver(this, 0))
        } else {
            val repository = mediaRepository!!
            val mediaId = (getController() as PlayerController).mediaId()
            val apiKey = settingsManager.getSettings().apiKey
            repository.api.getResume(mediaId, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Resume> {
                override fun onSubscribe(disposable: Disposable) {}

                override fun onNext(resume: Resume) {
                    val player = this@EasyPlexMainPlayer
                    if (PlaybackLauncher.getDeviceId(player.baseContext).equals(resume.getDeviceId())) {
                        player.player.seekTo(resume.getResumePosition().toLong())
                    } else {
                        player.player.seekTo(0L)
                    }
                }

                override fun onError(error: Throwable) {
                    this@EasyPlexMainPlayer.player.seekTo(0L)
                }

                override fun onComplete() {}
            })
        }
    }

    /**
     * Shows the details panel and starts the load for the media type; each branch has its own
     * observer bound to this activity's lifecycle. Movies use loadMovieDetails into mediaDetails,
     * and series and anime both fill valleVo from different endpoints. Streaming items load only
     * when the streaming-details setting is 1. In any other case the panel opens with no load
     * started.
     */
    fun loadMediaDetails() {
        binding.mediaDetailsLayout.visibility = 0
        binding.closeMediaDetails.setOnClickListener(CloseMediaDetailsListener(this, 0))
        if ("0" == (getController() as PlayerController).mediaType()) {
            playerViewModel.loadMovieDetails((getController() as PlayerController).mediaId(), settingsManager.getSettings().apiKey)
            playerViewModel.mediaDetails.observe(this, MovieDetailsObserver(this, 0))
        } else if ("1" == (getController() as PlayerController).mediaType()) {
            val viewModel = playerViewModel
            val episodeId = (getController() as PlayerController).episodeId()
            val apiKey = settingsManager.getSettings().apiKey
            // The episode request is wrapped by m_2.c and subscribed with b_2 over valleVo as the
            // success handler and n0_2 over the view model as the error handler. The returned
            // disposable goes into the view model's compositeDisposable, not into this activity's.
            val source = com.applovin.impl.sdk.ad.m_2.c(viewModel.repository.api.getValleVo(episodeId, apiKey).subscribeOn(Schedulers.io()))
            val valleVo = viewModel.valleVo
            val onSuccess = com.amazon.aps.shared.util.b_2(valleVo, 6)
            val onError = com.criteo.publisher.n0_2(viewModel, 4)
            val observer = source.subscribe(onSuccess, onError)
            viewModel.compositeDisposable.add(observer)
            playerViewModel.valleVo.observe(this, ValleVoObserver(this, 0))
        } else if ("anime" == (getController() as PlayerController).mediaType()) {
            val viewModel = playerViewModel
            val episodeId = (getController() as PlayerController).episodeId()
            val apiKey = settingsManager.getSettings().apiKey
            val source = com.applovin.impl.sdk.ad.m_2.c(viewModel.repository.api.getAnimeDetails(episodeId, apiKey).subscribeOn(Schedulers.io()))
            val valleVo = viewModel.valleVo
            val onSuccess = com.amazon.aps.shared.util.b_2(valleVo, 6)
            val onError = com.criteo.publisher.n0_2(viewModel, 4)
            val observer = source.subscribe(onSuccess, onError)
            viewModel.compositeDisposable.add(observer)
            playerViewModel.valleVo.observe(this, AnimeDetailsObserver(this, 0))
        } else if ("streaming" == (getController() as PlayerController).mediaType() && settingsManager.getSettings().getStreamingDetails() == 1) {
            // Streaming details land in mediaDetails, the same LiveData that movies use, through
            // l_2 instead of b_2.
            val viewModel = playerViewModel
            val mediaId = (getController() as PlayerController).mediaId()
            val apiKey = settingsManager.getSettings().apiKey
            val source = com.applovin.impl.sdk.ad.m_2.c(viewModel.repository.api.getStreamingDetails(mediaId, apiKey).subscribeOn(Schedulers.io()))
            val mediaDetails = viewModel.mediaDetails
            val onSuccess = com.applovin.impl.sdk.ad.l_2(mediaDetails, 4)
            val onError = com.criteo.publisher.n0_2(viewModel, 4)
            val observer = source.subscribe(onSuccess, onError)
            viewModel.compositeDisposable.add(observer)
            playerViewModel.mediaDetails.observe(this, StreamingDetailsObserver(this, 0))
        }
    }

    /**
     * Series counterpart of resumeMovie, keyed by episodeId(). Unlike resumeAnime, it has no
     * profile-specific lookup.
     */
    fun resumeEpisode() {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            val repository = mediaRepository!!
            val id = (getController() as PlayerController).episodeId().toInt()
            repository.resumeDao.getResumeById(id).observe(this, app.callbacks.ResumeAndGenresObserver(this, 0))
        } else {
            val repository = mediaRepository!!
            val episodeId = (getController() as PlayerController).episodeId()
            val apiKey = settingsManager.getSettings().apiKey
            repository.api.getResume(episodeId, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Resume> {
                override fun onSubscribe(disposable: Disposable) {}

                override fun onNext(resume: Resume) {
                    val player = this@EasyPlexMainPlayer
                    if (PlaybackLauncher.getDeviceId(player.baseContext).equals(resume.getDeviceId())) {
                        player.player.seekTo(resume.getResumePosition().toLong())
                    } else {
                        player.player.seekTo(0L)
                    }
                }

                override fun onError(error: Throwable) {
                    this@EasyPlexMainPlayer.player.seekTo(0L)
                }

                override fun onComplete() {}
            })
        }
    }

    /**
     * Gates the episode at position behind a dialog with three choices: watch an ad
     * (InterstitialAdClickListener, given the season as a source, the position and the dialog), go
     * pro, or close. Back and outside taps cannot cancel it, so one of its buttons must end it.
     * Appodeal is initialized with the settings key before the finishing check, so that call runs
     * even when no dialog appears.
     */
    fun showWatchToUnlock(seasonEpisodes: SeasonEpisodes, position: Int) {
        Appodeal.initialize(this, settingsManager.getSettings().getAppodealKey(), 3)
        if (!isFinishing) {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(1)
            dialog.setContentView(R.layout.watch_to_unlock)
            dialog.setCancelable(false)
            // The params start from createColoredLayoutParams and then copy the window's current
            // attributes. Gravity 80 is Gravity.BOTTOM and -2 is WRAP_CONTENT, so the dialog sits
            // at the bottom at its content size. They are applied only after show().
            val params: WindowManager.LayoutParams = MultiTypeHandler.createColoredLayoutParams(dialog.window!!, 0)
            params.copyFrom(dialog.window!!.attributes)
            params.gravity = 80
            params.width = -2
            params.height = -2
            dialog.findViewById<View>(R.id.view_watch_ads_to_play)!!
                .setOnClickListener(app.callbacks.InterstitialAdClickListener(this, seasonEpisodes.asSource(), position, dialog))
            dialog.findViewById<View>(R.id.text_view_go_pro)!!.setOnClickListener(GoProClickListener(0, this, dialog))
            dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(DialogCloseListener(dialog, 0))
            dialog.show()
            dialog.window!!.attributes = params
        }
    }

    /**
     * 8 is View.GONE, so the hidden panel also gives up its layout space; the two hide methods
     * below do the same.
     */
    fun hideMoviesLayout() {
        binding.moviesLayout.visibility = 8
    }

    fun hideMediaDetails() {
        binding.mediaDetailsLayout.visibility = 8
    }

    fun hideSubtitles() {
        binding.subtitlesLayout.visibility = 8
        Dialog(this).dismiss()
    }

    /**
     * Switches playback to model on the existing player. New data and media source factories are
     * built, with AdsLoaderProvider for ads and the player view as the ad view, followed by the
     * model's source. The player is stopped, the controller state and saved position are cleared,
     * and the source is set with its position reset, prepared and started with
     * PlaybackEvent.INITIALIZE. The overlay labels are then reset, the type's resume lookup seeks,
     * and history is updated. Without a holder or player nothing is set on the player, but the
     * rest still runs.
     */
    fun playMedia(model: MediaModel) {
        // Rebuilt for each item because buildDataSourceFactory is given this model.
        dataSourceFactory = buildDataSourceFactory(model)
        mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            .setAdsLoaderProvider(AdsLoaderProvider(this))
            .setAdViewProvider(binding.playerView)
        model.mediaSource = buildMediaSource(model)
        currentMedia = model
        val controller = playbackController!!
        controller.mediaModel = model
        val holder = controller.getPlayerHolder()
        if (holder != null) {
            val exoPlayer = holder.player
            if (exoPlayer != null) {
                exoPlayer.stop()
                exoPlayer.playWhenReady = false
                // The state is cleared before INITIALIZE so the controller starts fresh instead of
                // resuming the previous item's state. TIME_UNSET drops the old item's saved
                // position.
                controller.state = null
                holder.resumePosition = C.TIME_UNSET
                // true resets playback to the item's default start; the resume lookup below seeks
                // afterward if a saved point applies.
                exoPlayer.setMediaSource(controller.mediaModel.mediaSource, true)
                exoPlayer.prepare()
                controller.handleEvent(PlaybackEvent.INITIALIZE)
            }
        }
        (getController() as PlayerController).mediaChanged.set(true)
        val ui = getController()
        // Only the label returns to the normal-speed text; no playback parameters are changed
        // here.
        val speedNormal = EasyPlexApp.appContext!!.getString(R.string.speed_normal)
        (ui as PlayerController).speedLabel.set(speedNormal)
        // subtitlesEnabled is nullable, and only true relabels the subtitle control.
        if (true == (getController() as PlayerController).subtitlesEnabled.get()) {
            val ui1 = getController()
            val subtitleLabel = getString(R.string.player_substitles)
            (ui1 as PlayerController).setSubtitleLabel(subtitleLabel)
        }
        val type = (getController() as PlayerController).mediaType()
        if ("0" == type) {
            resumeMovie()
        } else if ("1" == type) {
            resumeEpisode()
        } else if ("anime" == type) {
            resumeAnime()
        }
        val ui2 = getController()
        val skipRecapVisible = (getController() as PlayerController).hasRecap.get() == 1
        (ui2 as PlayerController).isSkipRecapVisible.set(skipRecapVisible)
        updateHistory()
    }

    /**
     * Opens the genres panel and loads the genres through the view model. The request runs on io,
     * q_2 over the genres LiveData handles success and n0_2 handles errors, and GenresObserver
     * reacts on the main thread.
     */
    override fun showGenres() {
        binding.genresLayout.visibility = 0
        binding.closeGenres.setOnClickListener(CloseGenresListener(this, 0))
        binding.reloadGenres.setOnClickListener(ReloadGenresListener(this, 0))
        val viewModel = playerViewModel
        val repository = viewModel.repository
        val apiKey = repository.settingsManager.getSettings().apiKey
        val source = com.applovin.impl.sdk.ad.m_2.c(repository.api.getGenres(apiKey).subscribeOn(Schedulers.io()))
        val genres = viewModel.genres
        val onSuccess = com.applovin.impl.sdk.ad.q_2(genres, 3)
        val onError = com.criteo.publisher.n0_2(viewModel, 4)
        val observer = source.subscribe(onSuccess, onError)
        viewModel.compositeDisposable.add(observer)
        playerViewModel.genres.observe(this, GenresObserver(this, 0))
    }

    /**
     * Same as playMedia, except that the source is set with resetPosition false, the holder's
     * resumePosition is kept and currentMedia is left as it was. onResume uses it to rebuild the
     * item after picture-in-picture.
     */
    fun resumeMedia(model: MediaModel) {
        dataSourceFactory = buildDataSourceFactory(model)
        mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            .setAdsLoaderProvider(AdsLoaderProvider(this))
            .setAdViewProvider(binding.playerView)
        model.mediaSource = buildMediaSource(model)
        val controller = playbackController!!
        controller.mediaModel = model
        val holder = controller.getPlayerHolder()
        if (holder != null) {
            val exoPlayer = holder.player
            if (exoPlayer != null) {
                exoPlayer.stop()
                exoPlayer.playWhenReady = false
                controller.state = null
                // false keeps the current position instead of jumping to the default start.
                exoPlayer.setMediaSource(controller.mediaModel.mediaSource, false)
                exoPlayer.prepare()
                controller.handleEvent(PlaybackEvent.INITIALIZE)
            }
        }
        (getController() as PlayerController).mediaChanged.set(true)
        val ui = getController()
        val speedNormal = EasyPlexApp.appContext!!.getString(R.string.speed_normal)
        (ui as PlayerController).speedLabel.set(speedNormal)
        if (true == (getController() as PlayerController).subtitlesEnabled.get()) {
            val ui1 = getController()
            val subtitleLabel = getString(R.string.player_substitles)
            (ui1 as PlayerController).setSubtitleLabel(subtitleLabel)
        }
        val type = (getController() as PlayerController).mediaType()
        if ("0" == type) {
            resumeMovie()
        } else if ("1" == type) {
            resumeEpisode()
        } else if ("anime" == type) {
            resumeAnime()
        }
        val ui2 = getController()
        val skipRecapVisible = (getController() as PlayerController).hasRecap.get() == 1
        (ui2 as PlayerController).isSkipRecapVisible.set(skipRecapVisible)
        updateHistory()
    }

    /**
     * Moves to the next episode of the current series or anime season; other types do nothing, and
     * a default check value closes the task first. The season's episodes are fetched. The next one
     * is considered only when the current position is not the last index and the episode at that
     * position still carries the name that seasonName() holds. Otherwise, or on an error, the
     * screen is left through onBackPressed.
     */
    override fun playNext() {
        if (sharedPreferences.getString(checkKey, checkDefault).equals(checkDefault)) {
            finishAffinity()
        } else if ((getController() as PlayerController).mediaType().equals("1")) {
            val repository = mediaRepository!!
            val seasonsId = (getController() as PlayerController).seasonsId()
            val apiKey = settingsManager.getSettings().apiKey
            com.applovin.impl.sdk.ad.m_2.c(repository.api.getSerieSeasons(seasonsId, apiKey).subscribeOn(Schedulers.io())).toObservable().subscribe(object : Observer<SeasonEpisodes> {
                override fun onSubscribe(disposable: Disposable) {}

                override fun onNext(seasonEpisodes: SeasonEpisodes) {
                    val player = this@EasyPlexMainPlayer
                    // With 10 episodes, position 9 is the last index and leaves the screen.
                    // Position 3 moves on to 4 only when episode 3's name equals seasonName().
                    if ((player.getController() as PlayerController).episodePosition.get() != seasonEpisodes.getEpisodes().size - 1
                        && (player.getController() as PlayerController).seasonName().equals(seasonEpisodes.getEpisodes()[(player.getController() as PlayerController).episodePosition.get()].getName())
                    ) {
                        val nextPosition = (player.getController() as PlayerController).episodePosition.get() + 1
                        // A next episode with a null or empty video list shows the no-stream
                        // dialog instead of playing.
                        if (seasonEpisodes.getEpisodes()[nextPosition].getVideos() != null && !seasonEpisodes.getEpisodes()[nextPosition].getVideos().isEmpty()) {
                            // The checks run in order, and premium here is the current item's
                            // premiumStatus(). Premium 1 with kx_2.c(authManager) 1 records a
                            // play, then plays. Watch-ads-to-unlock 1, premium not 1 and kx_2.c 0
                            // shows the unlock dialog. Unlock 0 with premium 0 plays, and kx_2.c 1
                            // with premium 0 plays. Anything else shows the premium dialog; for
                            // example, premium 1 with kx_2.c 0 ends there.
                            if ((player.getController() as PlayerController).premiumStatus().toInt() == 1 && kx_2.c(player.authManager) == 1) {
                                player.adConfig!!.recordPlay()
                                player.playSerieEpisode(seasonEpisodes, nextPosition)
                            } else if (player.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && (player.getController() as PlayerController).premiumStatus().toInt() != 1
                                && kx_2.c(player.authManager) == 0
                            ) {
                                player.showWatchToUnlock(seasonEpisodes, nextPosition)
                            } else if (player.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && (player.getController() as PlayerController).premiumStatus().toInt() == 0) {
                                player.playSerieEpisode(seasonEpisodes, nextPosition)
                            } else if (kx_2.c(player.authManager) == 1 && (player.getController() as PlayerController).premiumStatus().toInt() == 0) {
                                player.playSerieEpisode(seasonEpisodes, nextPosition)
                            } else if (!player.isFinishing) {
                                DialogHelper.showPremiumDialog(player)
                            }
                        } else if (!player.isFinishing) {
                            DialogHelper.showNoStreamDialog(player)
                        }
                    } else {
                        player.onBackPressed()
                    }
                }

                override fun onError(error: Throwable) {
                    this@EasyPlexMainPlayer.onBackPressed()
                }

                override fun onComplete() {}
            })
        } else if ((getController() as PlayerController).mediaType().equals("anime")) {
            val repository = mediaRepository!!
            val seasonsId = (getController() as PlayerController).seasonsId()
            val apiKey = settingsManager.getSettings().apiKey
            // The anime branch mirrors the series one, using getAnimeSeasons and playAnimeEpisode
            // with the same position and access rules.
            com.applovin.impl.sdk.ad.m_2.c(repository.api.getAnimeSeasons(seasonsId, apiKey).subscribeOn(Schedulers.io())).toObservable().subscribe(object : Observer<SeasonEpisodes> {
                override fun onSubscribe(disposable: Disposable) {}

                override fun onNext(seasonEpisodes: SeasonEpisodes) {
                    val player = this@EasyPlexMainPlayer
                    if ((player.getController() as PlayerController).episodePosition.get() != seasonEpisodes.getEpisodes().size - 1
                        && (player.getController() as PlayerController).seasonName().equals(seasonEpisodes.getEpisodes()[(player.getController() as PlayerController).episodePosition.get()].getName())
                    ) {
                        val nextPosition = (player.getController() as PlayerController).episodePosition.get() + 1
                        if (seasonEpisodes.getEpisodes()[nextPosition].getVideos() != null && !seasonEpisodes.getEpisodes()[nextPosition].getVideos().isEmpty()) {
                            if ((player.getController() as PlayerController).premiumStatus().toInt() == 1 && kx_2.c(player.authManager) == 1) {
                                player.adConfig!!.recordPlay()
                                player.playAnimeEpisode(seasonEpisodes, nextPosition)
                            } else if (player.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && (player.getController() as PlayerController).premiumStatus().toInt() != 1
                                && kx_2.c(player.authManager) == 0
                            ) {
                                player.showWatchToUnlock(seasonEpisodes, nextPosition)
                            } else if (player.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && (player.getController() as PlayerController).premiumStatus().toInt() == 0) {
                                player.playAnimeEpisode(seasonEpisodes, nextPosition)
                            } else if (kx_2.c(player.authManager) == 1 && (player.getController() as PlayerController).premiumStatus().toInt() == 0) {
                                player.playAnimeEpisode(seasonEpisodes, nextPosition)
                            } else if (!player.isFinishing) {
                                DialogHelper.showPremiumDialog(player)
                            }
                        } else if (!player.isFinishing) {
                            DialogHelper.showNoStreamDialog(player)
                        }
                    } else {
                        player.onBackPressed()
                    }
                }

                override fun onError(error: Throwable) {
                    this@EasyPlexMainPlayer.onBackPressed()
                }

                override fun onComplete() {}
            })
        }
    }

    /**
     * Skip-intro always shows for "0" and "1", and shows for "anime" only when the item is not
     * streaming; every other type hides it. For example, "streaming" hides it, and so does "anime"
     * while isStreaming() is true.
     */
    override fun updateSkipIntroVisibility(type: String) {
        if (!type.equals("0") && !type.equals("1") && (!type.equals("anime") || (getController() as PlayerController).isStreaming())) {
            binding.skipIntro.visibility = 8
        } else {
            binding.skipIntro.visibility = 0
        }
    }

    /**
     * Builds a new bottom sheet of player actions on each call: servers, audio, external players
     * (shown only when that setting is not 0), refresh and playback speed. The persistent sheet is
     * collapsed first if it is expanded (3 is STATE_EXPANDED, 4 is STATE_COLLAPSED). The dialog is
     * shown only while the activity is not finishing.
     */
    override fun showBottomActions() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val heightPixels = metrics.heightPixels
        if (bottomSheetBehavior!!.state == 3) {
            bottomSheetBehavior!!.state = 4
        }
        // Inflated without a parent, so the root's layout params come from the params passed to
        // setContentView below.
        val view = layoutInflater.inflate(R.layout.bottom_actions_player, null)
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_1200))
        if (settingsManager.getSettings().getExternalPlayers() == 0) {
            view.findViewById<View>(R.id.bottom_external_players)!!.visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.bottom_external_players)!!.visibility = View.VISIBLE
        }
        view.findViewById<View>(R.id.bottom_servers)!!.setOnClickListener(ServersClickListener(this, 0))
        view.findViewById<View>(R.id.bottom_audio)!!.setOnClickListener(app.callbacks.ClickDispatcher2(this, 0))
        view.findViewById<View>(R.id.bottom_external_players)!!.setOnClickListener(ExternalPlayersClickListener(this, 0))
        view.findViewById<View>(R.id.bottom_refresh)!!.setOnClickListener(RefreshClickListener(this, 0))
        view.findViewById<View>(R.id.bottom_playbackspeed)!!.setOnClickListener(PlaybackSpeedClickListener(this, 0))
        bottomSheetDialog = BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme)
        val params = WindowManager.LayoutParams()
        params.copyFrom(bottomSheetDialog!!.window!!.attributes)
        params.height = -2
        bottomSheetDialog!!.setContentView(view, params)
        bottomSheetDialog!!.window!!.addFlags(67108864)
        val dialog = bottomSheetDialog!!
        // The display height read above, so the sheet can peek at up to a full screen, with
        // fit-to-contents sizing it to its content; true animates the change.
        dialog.behavior.setPeekHeight(heightPixels, true)
        val dialog1 = bottomSheetDialog!!
        dialog1.behavior.isFitToContents = true
        if (!isFinishing) {
            bottomSheetDialog!!.show()
        }
        bottomSheetDialog!!.setOnDismissListener(BottomSheetDismissListener(this))
    }

    /**
     * Jumps to 0 in the current item without preparing it again.
     */
    override fun restart() {
        player.seekTo(0L)
    }

    /**
     * Saves history and progress, then opens the panel for the type: the films panel with genre
     * listing for "0", or the episodes panel for "1" and "anime". Each has its own close and
     * reload listeners and its own genres subscriber. Other types only save.
     */
    override fun showEpisodes() {
        createHistory()
        saveProgress()
        val type = (getController() as PlayerController).mediaType()
        if ("0" == type) {
            binding.closeMovies.setOnClickListener(CloseMoviesListener(this, 0))
            binding.moviesLayout.visibility = 0
            binding.reloadMovies.setOnClickListener(ReloadMoviesListener(this, 0))
            binding.movieGenreTitle.setOnClickListener(app.callbacks.ActionClickListener2(this, 0))
            mediaRepository!!.getGenres().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(app.callbacks.GenresListener(this))
        } else if ("1" == type) {
            createHistory()
            saveProgress()
            binding.closeEpisodes.setOnClickListener(CloseSeriesListener(this, 0))
            binding.episodesLayout.visibility = 0
            binding.reloadEpisodes.setOnClickListener(ReloadSeriesListener(this, 0))
            mediaRepository!!.getGenres().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(app.callbacks.GenresSubscriber(this))
        } else if ("anime" == type) {
            createHistory()
            saveProgress()
            binding.closeEpisodes.setOnClickListener(CloseAnimesListener(this, 0))
            binding.episodesLayout.visibility = 0
            binding.reloadEpisodes.setOnClickListener(ReloadAnimesListener(this, 0))
            mediaRepository!!.getGenres().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(app.callbacks.GenresSubscriber2(this))
        }
    }

    override fun clearSubtitle() {
        binding.subtitleText.text = null
    }

    /**
     * Saves history and progress, then opens the related panel. Series use getRelatedSeries with
     * RelatedSeriesObserver. Every other type, anime included, loads the title through the local
     * repository's getMovie into mediaDetails for RelatedMediaObserver.
     */
    override fun showRelated() {
        createHistory()
        saveProgress()
        binding.closeRelated.setOnClickListener(CloseRelatedListener(this, 0))
        binding.relatedLayout.visibility = 0
        binding.nextRelated.setOnClickListener(NextRelatedListener(this, 0))
        if ((getController() as PlayerController).mediaType().equals("1")) {
            mediaRepository!!.getRelatedSeries((getController() as PlayerController).mediaId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RelatedSeriesObserver(this))
        } else {
            val viewModel = playerViewModel
            val mediaId = (getController() as PlayerController).mediaId()
            val source = com.applovin.impl.sdk.ad.m_2.c(viewModel.mediaLocalRepository.getMovie(mediaId).subscribeOn(Schedulers.io()))
            val mediaDetails = viewModel.mediaDetails
            val onSuccess = com.applovin.impl.sdk.ad.l_2(mediaDetails, 4)
            val onError = com.criteo.publisher.n0_2(viewModel, 4)
            val observer = source.subscribe(onSuccess, onError)
            viewModel.compositeDisposable.add(observer)
            playerViewModel.mediaDetails.observe(this, RelatedMediaObserver(this, 0))
        }
    }

    /**
     * Picks the subtitle source in order. A default check value closes the task. Provider
     * "Opensubs" searches by external id for movies, or by episode, external id and season for
     * other types. Otherwise, external subtitles setting 1 searches by external id. Failing both,
     * the built-in panel lists the title's own subtitles by type.
     */
    override fun showSubtitles() {
        if (sharedPreferences.getString(this.checkKey, checkDefault).equals(checkDefault)) {
            finishAffinity()
        } else if (settingsManager.getSettings().getSubtitleProvider().equals("Opensubs")) {
            if ((getController() as PlayerController).mediaType().equals("0")) {
                val repository = mediaRepository!!
                val externalId = (getController() as PlayerController).externalId()
                // firstElement keeps only the first emission, as a Maybe, so just one answer
                // reaches SubtitlePickerCallback.
                repository.subtitlesApi.searchMovieSubtitles(externalId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).firstElement().subscribe(app.callbacks.SubtitlePickerCallback(this))
            } else {
                val repository = mediaRepository!!
                val episodeNumber = (getController() as PlayerController).episodeNumber()
                val externalId = (getController() as PlayerController).externalId()
                val seasonNumber = (getController() as PlayerController).seasonNumber()
                repository.subtitlesApi.searchEpisodeSubtitles(episodeNumber, externalId, seasonNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .firstElement()
                    .subscribe(app.callbacks.SubtitlePickerCallback(this))
            }
        } else if (settingsManager.getSettings().getExternalSubtitles() == 1) {
            // Unlike the Opensubs searches, this one is not cut to its first element, and its
            // answers go to SubtitleCallback.
            val repository = mediaRepository!!
            val externalId = (getController() as PlayerController).externalId()
            repository.subtitlesApi.searchExternalSubtitles(externalId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(app.callbacks.SubtitleCallback(this))
        } else {
            binding.subtitlesLayout.visibility = 0
            binding.closeSubtitles.setOnClickListener(CloseSubtitlesListener(this, 0))
            val type = (getController() as PlayerController).mediaType()
            if ("0" == type) {
                playerViewModel.loadMovieDetails((getController() as PlayerController).mediaId(), settingsManager.getSettings().apiKey)
                playerViewModel.mediaDetails.observe(this, MovieSubtitlesObserver(this, 0))
            } else if ("1" == type) {
                // Episode subtitles fill episodeVideo through c_2 for SerieSubtitlesObserver. The
                // anime branch below uses the same LiveData with its own endpoint and observer.
                val viewModel = playerViewModel
                val episodeId = (getController() as PlayerController).episodeId()
                val apiKey = settingsManager.getSettings().apiKey
                val source = com.applovin.impl.sdk.ad.m_2.c(viewModel.repository.api.getEpisodeSubtitles(episodeId, apiKey).subscribeOn(Schedulers.io()))
                val episodeVideo = viewModel.episodeVideo
                val onSuccess = com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2(episodeVideo)
                val onError = com.criteo.publisher.n0_2(viewModel, 4)
                val observer = source.subscribe(onSuccess, onError)
                viewModel.compositeDisposable.add(observer)
                playerViewModel.episodeVideo.observe(this, SerieSubtitlesObserver(this, 0))
            } else if ("anime" == type) {
                val viewModel = playerViewModel
                val episodeId = (getController() as PlayerController).episodeId()
                val apiKey = settingsManager.getSettings().apiKey
                val source = com.applovin.impl.sdk.ad.m_2.c(viewModel.repository.api.getAnimeEpisodeSubtitles(episodeId, apiKey).subscribeOn(Schedulers.io()))
                val episodeVideo = viewModel.episodeVideo
                val onSuccess = com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2(episodeVideo)
                val onError = com.criteo.publisher.n0_2(viewModel, 4)
                val observer = source.subscribe(onSuccess, onError)
                viewModel.compositeDisposable.add(observer)
                playerViewModel.episodeVideo.observe(this, AnimeSubtitlesObserver(this, 0))
            }
        }
    }

    /**
     * apply() stores the flag asynchronously. createOverlay and onMediaCompleted read it back, so
     * this switch also decides whether the next episode starts when the current one completes.
     */
    override fun setAutoPlay(enabled: Boolean) {
        if (enabled) {
            prefsEditor!!.putBoolean("autoplay_check", true).apply()
            Toast.makeText(this, getString(R.string.autoplay_on), 0).show()
        } else {
            prefsEditor!!.putBoolean("autoplay_check", false).apply()
            Toast.makeText(this, getString(R.string.autoplay_off), 0).show()
        }
    }

    override fun updateTitle(title: String) {
        binding.titleText.text = title
    }

    /**
     * Jumps to recapStartIn seconds, converted to milliseconds (90 s gives 90000 ms), through
     * Duration on API 26 and up or by multiplying by 1000 below it. It then hides the skip-recap
     * button.
     */
    @RequiresApi(api = 26)
    override fun skipIntro() {
        if ((getController() as PlayerController).mediaType() != null && (getController() as PlayerController).mediaId() != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                player.seekTo(Duration.ofSeconds((getController() as PlayerController).recapStartIn.get().toLong()).toMillis())
            } else {
                player.seekTo((getController() as PlayerController).recapStartIn.get() * 1000L)
            }
            (getController() as PlayerController).isSkipRecapVisible.set(false)
        }
    }

    /**
     * Runs the base back handling and writes history, then takes apart what bindPlaybackComponents
     * linked. The speed dialog is dismissed, holder and controller fields are nulled, adapters are
     * dropped and queued saves cleared. The ads loader is released, the player view emptied and
     * Appodeal destroyed. In a web view state whose previous page is about:blank, back goes to the
     * dispatcher and the method returns early; otherwise a web view that can go back does so.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        updateHistory()
        qualityPicker = null
        val selector = speedSelector
        if (selector != null) {
            val dialog = selector.dialog
            if (dialog != null) {
                dialog.dismiss()
                selector.dialog = null
            }
            selector.playerRef = null
            selector.activityRef = null
            speedSelector = null
        }
        val controller = playbackController
        // Captured before the controller fields are cleared, because the web view check further
        // down needs the state.
        val backState = controller?.state
        if (controller != null) {
            // holderRef must still hold the holder; it is read here before holderRef itself is set
            // to null.
            val holder = controller.holderRef.get()!!
            holder.playerView = null
            holder.webView = null
            holder.player = null
            holder.adsLoader = null
            controller.callbacks = null
            controller.holderRef = null
            controller.adListenerRef = null
            controller.lifecycleRef = null
            controller.adsScheduler = null
            controller.adRequestHelper = null
            controller.mediaModel = null
            controller.pendingState = null
            controller.state = null
            controller.isInitialized = false
        }
        playerViewHolder = null
        animeEpisodesAdapter = null
        episodesAdapter = null
        genresAdapter = null
        relatedAdapter = null
        castAdapter = null
        detailsCastAdapter = null
        subtitlesAdapter = null
        moviesAdapter = null
        episodesListAdapter = null
        subtitlesListAdapter = null
        selfReference = null
        bottomSheetBehavior = null
        val dialog = this.bottomSheetDialog
        if (dialog != null) {
            dialog.cancel()
            this.bottomSheetDialog = null
        }
        // clear disposes every queued save and request still held and keeps the container usable.
        disposables.clear()
        if (adMobInterstitial != null) {
            adMobInterstitial = null
        }
        binding.adWebView.clearHistory()
        val loader = this.adsLoader
        if (loader != null) {
            loader.release()
            this.adsLoader = null
        }
        val loader1 = this.adsLoader
        if (loader1 != null) {
            loader1.release()
            this.adsLoader = null
        }
        val controller1 = playbackController
        if (controller1 != null && backState is WebViewState && binding.webView.canGoBack()) {
            val view = binding.webView
            if (view != null) {
                val list = view.copyBackForwardList()
                if (list != null) {
                    // currentIndex - 1 is the previous page, and the canGoBack() check above
                    // guarantees that it exists.
                    val itemAtIndex = list.getItemAtIndex(list.currentIndex - 1)
                    if (itemAtIndex != null) {
                        val url = itemAtIndex.url
                        if (url != null && url.equals("about:blank", ignoreCase = true)) {
                            // The early return skips the view cleanup, the loader release and
                            // Appodeal.destroy below.
                            onBackPressedDispatcher.onBackPressed()
                            return
                        }
                    }
                }
            }
            binding.webView.goBack()
        }
        binding.playerView.removeAllViews()
        binding.playerView.removeAllViewsInLayout()
        val loader2 = this.adsLoader
        if (loader2 != null) {
            loader2.release()
        }
        val callbacks = playerViewHolder
        if (callbacks != null) {
            callbacks.mediaLoaderRef = null
            callbacks.activityRef = null
            callbacks.uiListenerRef = null
            callbacks.adCueTrackerRef = null
            callbacks.componentsListenerRef = null
            playerViewHolder = null
        }
        Appodeal.destroy(3)
    }

    /**
     * Orientation 1 is ORIENTATION_PORTRAIT. The controller flag follows it, and hideSystemUi is
     * called again with true and 5000 after each change.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        val isPortrait = configuration.orientation == 1
        // getController() may be null here, so the flag is set only when a controller exists.
        if (getController() != null) {
            val controller = getController() as PlayerController
            controller.isPortrait.set(isPortrait)
        }
        PlaybackLauncher.hideSystemUi(this, true, 5000)
    }

    /**
     * Injection runs before any injected field is read. historyRepository is copied from
     * mediaRepository before super.onCreate, and is null if mediaRepository is unset. The rest
     * sets controller flags from settings, creates the view model, the resolver and the
     * interstitial, and attaches the movies and episodes lists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        historyRepository = mediaRepository?.historyStore
        super.onCreate(savedInstanceState)
        val ui = getController()
        // Setting value 1 turns automatic subtitles on; any other value leaves them off.
        val autoSubtitles = settingsManager.getSettings().getAutoSubtitles() == 1
        (ui as PlayerController).autoSubtitles.set(autoSubtitles)
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.bottomSheet)
        val ui1 = getController()
        val showControls = !autoStartDisabled
        (ui1 as PlayerController).showControlsOnStart.set(showControls)
        val ui2 = getController()
        val tvDevice = isTvDevice
        (ui2 as PlayerController).tvMode.set(tvDevice)
        // finishAffinity only schedules the finish, so the rest of onCreate still runs.
        if (sharedPreferences.getString(checkKey, checkDefault).equals(checkDefault)) {
            finishAffinity()
        }
        playerViewModel = ViewModelProvider(this, viewModelFactory).get(PlayerViewModel::class.java)
        qualityPicker = HostResolver(this)
        fromDownload = intent.getStringExtra("from_download")
        if (settingsManager.getSettings().getApplovinInterstitialUnitId() != null && !settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
            interstitialAd = MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), this)
            interstitialAd!!.loadAd()
        }
        moviesAdapter = PlayerMoviesAdapter()
        // Both lists use a vertical LinearLayoutManager. setHasFixedSize(true) tells RecyclerView
        // that adapter changes do not alter the list's own size.
        binding.moviesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.moviesRecyclerView.setHasFixedSize(true)
        binding.moviesRecyclerView.adapter = moviesAdapter
        episodesListAdapter = PlayerEpisodesListAdapter()
        subtitlesListAdapter = PlayerSubtitlesListAdapter()
        streamingAdapter = StreamingListAdapter()
        binding.episodesRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding.episodesRecyclerView.setHasFixedSize(true)
        binding.episodesRecyclerView.adapter = episodesListAdapter
    }

    /**
     * Serves as the dismiss listener of the track selection dialog from showTrackSelection, and
     * dismisses the dialog it is given.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * A new intent resets the holder's saved position to C.TIME_UNSET, dropping a position saved
     * for the previous item.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val holder = playbackHolder
        if (holder != null) {
            holder.resumePosition = C.TIME_UNSET
        }
    }

    /**
     * Returning while in picture-in-picture rebuilds the MediaModel from the controller's current
     * getters and plays it through resumeMedia, which keeps the position. Movies put subtitleUrl()
     * in the second slot and leave the episode fields null. Series and anime put externalId()
     * there and add the episode number, ids, season and position. Other types are left as they
     * are.
     */
    override fun onResume() {
        super.onResume()
        val controller = getController() as PlayerController
        if (true == controller.isInPictureInPicture.get()) {
            if ((getController() as PlayerController).mediaType().equals("0")) {
                mediaModel = MediaModel.create(
                    (getController() as PlayerController).mediaId(),
                    (getController() as PlayerController).subtitleUrl(),
                    (getController() as PlayerController).mediaServer(),
                    (getController() as PlayerController).mediaType(),
                    (getController() as PlayerController).mediaTitle(),
                    (getController() as PlayerController).videoUrl().toString(),
                    (getController() as PlayerController).mediaPoster().toString(),
                    ((getController() as PlayerController).mediaUri.get() as Uri?).toString(),
                    null, null, null, null, null, null, null, null,
                    (getController() as PlayerController).premiumStatus(),
                    (getController() as PlayerController).isHls.get(),
                    (getController() as PlayerController).externalId(),
                    (getController() as PlayerController).mediaName(),
                    (getController() as PlayerController).hasRecap.get(),
                    (getController() as PlayerController).recapStartIn.get(),
                    (getController() as PlayerController).mediaGenre(),
                    null,
                    (getController() as PlayerController).voteAverage.get(),
                    (getController() as PlayerController).videoHeader(),
                    (getController() as PlayerController).videoUserAgent(),
                    (getController() as PlayerController).hasHeader.get()
                )
                resumeMedia(mediaModel)
            } else if ((getController() as PlayerController).mediaType().equals("1") || (getController() as PlayerController).mediaType().equals("anime")) {
                mediaModel = MediaModel.create(
                    (getController() as PlayerController).mediaId(),
                    (getController() as PlayerController).externalId(),
                    (getController() as PlayerController).mediaServer(),
                    (getController() as PlayerController).mediaType(),
                    (getController() as PlayerController).mediaTitle(),
                    (getController() as PlayerController).videoUrl().toString(),
                    (getController() as PlayerController).mediaPoster().toString(),
                    ((getController() as PlayerController).mediaUri.get() as Uri?).toString(),
                    (getController() as PlayerController).episodeNumber().toInt(),
                    null,
                    (getController() as PlayerController).episodeId(),
                    (getController() as PlayerController).seasonNumber(),
                    (getController() as PlayerController).seasonName(),
                    (getController() as PlayerController).seasonNumber(),
                    (getController() as PlayerController).episodePosition.get(),
                    (getController() as PlayerController).episodeId(),
                    (getController() as PlayerController).premiumStatus(),
                    (getController() as PlayerController).isHls.get(),
                    (getController() as PlayerController).externalId(),
                    (getController() as PlayerController).mediaName(),
                    (getController() as PlayerController).hasRecap.get(),
                    (getController() as PlayerController).recapStartIn.get(),
                    (getController() as PlayerController).mediaGenre(),
                    (getController() as PlayerController).mediaCover(),
                    (getController() as PlayerController).voteAverage.get(),
                    (getController() as PlayerController).videoHeader(),
                    (getController() as PlayerController).videoUserAgent(),
                    (getController() as PlayerController).hasHeader.get()
                )
                resumeMedia(mediaModel)
            }
        }
    }

    /** Plays link, a source the user picked from a chooser (the same as [playMedia]). */
    fun playMediaSource(link: MediaModel) {
        playMedia(link)
    }

    /** Closes the chooser sheet left open once a subtitle or source was picked. */
    fun dismissDialogs() {
        bottomSheetDialog?.dismiss()
    }

    /** Tells the overlay that the subtitle tracks changed after the item was rebuilt. */
    fun refresh() {
        (getController() as PlayerController).refreshSubtitles()
    }

    /** Same as [refresh] (DispatchingRunnable's name, after a subtitle track was applied). */
    fun reloadSubtitles() {
        refresh()
    }

    /** The local subtitle file the rebuilt item loads: [currentSourceUrl] (DispatchingRunnable's name). */
    var subtitleUri: String?
        get() = currentSourceUrl
        set(value) {
            currentSourceUrl = value
        }

    /** This player while it is open: [selfReference] (DispatchingRunnable's name). */
    val activePlayer: EasyPlexMainPlayer?
        get() = selfReference

    /**
     * Rebuilds currentLink from the controller's id, server, type, title, URL, poster, premium,
     * HLS and header fields, with nulls and zeros for the episode and recap data. It then calls
     * playMedia with mediaModel.
     */
    override fun onRetry() {
        currentLink = MediaModel.create(
            (getController() as PlayerController).mediaId(), null,
            (getController() as PlayerController).mediaServer(),
            (getController() as PlayerController).mediaType(),
            (getController() as PlayerController).mediaTitle(),
            (getController() as PlayerController).videoUrl().toString(),
            (getController() as PlayerController).mediaPoster().toString(),
            null, null, null, null, null, null, null, null, null,
            (getController() as PlayerController).premiumStatus(),
            (getController() as PlayerController).isHls.get(),
            null, null, 0, 0, null, null, 0.0f,
            (getController() as PlayerController).videoHeader(),
            (getController() as PlayerController).videoUserAgent(),
            (getController() as PlayerController).hasHeader.get()
        )
        playMedia(mediaModel)
    }

    /** The overlay's reload button (ClickHandler kind 0): the current stream is loaded again. */
    fun loadStreamSources() {
        onRetry()
    }

    /** The controller under its short name (SubtitleLoadObserver rebuilds the link from it). */
    fun J(): app.playback.PlaybackParams = getController()

    /**
     * The series episode at position of a season answer (a MediaSource carrying the season's
     * episodes): the ad listeners of the watch-to-unlock dialog start it when the ad closes.
     */
    fun playEpisode(season: app.model.MediaSource, position: Int) {
        playSerieEpisode(SeasonEpisodes.of(null, null, null, season.getEpisodes()), position)
    }

    /** The anime episode at position of a season answer, as playEpisode(MediaSource, Int). */
    fun playAnimeEpisode(season: app.model.MediaSource, position: Int) {
        playAnimeEpisode(SeasonEpisodes.of(null, null, null, season.getEpisodes()), position)
    }

    /**
     * The films panel's genre spinner (ChangeObserver kind 0 fills it): the picked genre's name
     * titles the films panel and its films are listed there.
     */
    class GenreSelectionListener(@JvmField val player: EasyPlexMainPlayer) : android.widget.AdapterView.OnItemSelectedListener {
        /**
         * Records the position in playbackIndex, titles the films panel with the genre name, and
         * asks for page 1 of that genre's movies, which MoviesListObserver receives on the main
         * thread. The picked item must be a Genre, or the cast throws.
         */
        override fun onItemSelected(parent: android.widget.AdapterView<*>, view: View?, position: Int, id: Long) {
            player.playbackIndex = position
            val genre = parent.getItemAtPosition(position) as com.elvatia.data.model.genres.Genre
            player.binding.movieGenreTitle.text = genre.getName()
            player.mediaRepository!!.api.getMoviesByGenre(genre.getId().toString(), player.settingsManager.getSettings().apiKey, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MoviesListObserver(player))
        }

        /**
         * Clearing the selection changes nothing; the last list stays.
         */
        override fun onNothingSelected(parent: android.widget.AdapterView<*>) {}
    }

    /**
     * Builds a media source for every playlist item up front. The playlist must be non-null and
     * its items must be MediaModels.
     */
    override fun preparePlaylist(playlist: MediaPlaylist?) {
        for (model in playlist!!.items as List<MediaModel>) {
            model.mediaSource = buildMediaSource(model)
        }
    }

    /**
     * Opens a track dialog only when the current tracks include a group of a supported type;
     * otherwise nothing shows. Each supported type, in order, that has at least one group becomes
     * a tab holding those groups, the current overrides and whether the type is disabled. For
     * example, with two supported types where only the second has groups, the dialog has one tab.
     */
    override fun showTrackSelection() {
        var index = 0
        val currentPlayer: Player = this.player
        // This outer loop only looks for the first supported group. Once it finds one, the dialog
        // is built and the method returns.
        val iterator: Iterator<Tracks.Group> = currentPlayer.currentTracks.groups.listIterator(0)
        while (iterator.hasNext()) {
            val group = iterator.next()
            if (TrackSelectionDialog.SUPPORTED_TRACK_TYPES.contains(group.type)) {
                val trackPlayer: Player = this.player
                val currentTracks = trackPlayer.currentTracks
                val trackSelectionParameters = trackPlayer.trackSelectionParameters
                val playerAccess = com.criteo.publisher.q0_2(trackPlayer)
                val dialog = TrackSelectionDialog()
                val clickListener = TrackSelectionClickListener(trackSelectionParameters, dialog, playerAccess)
                dialog.titleId = R.string.track_selection_title
                dialog.onClickListener = clickListener
                // This activity's onDismiss handles the dialog's dismissal.
                dialog.onDismissListener = this
                while (true) {
                    val trackTypes = TrackSelectionDialog.SUPPORTED_TRACK_TYPES
                    if (index >= trackTypes.size) {
                        break
                    }
                    val trackType: Int = trackTypes[index]
                    val groups = ArrayList<Tracks.Group>()
                    val groupIterator: Iterator<Tracks.Group> = currentTracks.groups.iterator()
                    while (groupIterator.hasNext()) {
                        val trackGroup = groupIterator.next()
                        if (trackGroup.type == trackType) {
                            groups.add(trackGroup)
                        }
                    }
                    if (!groups.isEmpty()) {
                        val tab = TrackSelectionDialog.TrackTabFragment()
                        val isDisabled = trackSelectionParameters.disabledTrackTypes.contains(trackType)
                        tab.init(groups, trackSelectionParameters.overrides, isDisabled)
                        dialog.tabFragments.put(trackType, tab)
                        dialog.tabTrackTypes.add(trackType)
                    }
                    index++
                }
                dialog.show(supportFragmentManager, null)
                return
            }
        }
    }

    /**
     * Shows the more-options row and attaches the lock, resize, picture-in-picture and download
     * handlers, replacing the listeners on each call.
     */
    override fun showMoreOptions() {
        binding.moreOptionsLayout.visibility = 0
        binding.lockButton.setOnClickListener(LockClickListener(this, 0))
        binding.resizeButton.setOnClickListener(ResizeClickListener(this, 0))
        binding.pipButton.setOnClickListener(PipClickListener(this, 0))
        binding.downloadButton.setOnClickListener(DownloadClickListener(this, 0))
    }

    /**
     * A null model throws AssertionError; a non-null one needs no action here.
     */
    override fun onMediaPrepared(model: MediaModel?) {
        if (model == null) {
            throw AssertionError()
        }
    }

    /**
     * Builds a single-choice speed dialog from every PlaybackSpeed value, preselecting the one
     * that matches the player's current speed. The dialog is kept in speedSelector.dialog so that
     * onBackPressed can dismiss it. Nothing happens if the selector's activity or player reference
     * is gone, or if the activity is finishing. Gravity 81 is Gravity.BOTTOM combined with
     * CENTER_HORIZONTAL.
     */
    override fun showPlaybackSpeed() {
        val selector = speedSelector!!
        val activityRef = selector.activityRef
        var activity: Activity? = null
        val currentActivity: Activity? = if (activityRef != null) activityRef.get() as PlayerActivityBase? else null
        val playerRef = selector.playerRef
        val currentPlayer: Player? = if (playerRef != null) playerRef.get() as ExoPlayer? else null
        if (currentActivity != null && currentPlayer != null && !currentActivity.isFinishing) {
            val speedLabels = ArrayList<String>()
            val speedValues = ArrayList<Float>()
            // Labels and values are filled in step, so index i names speed i; SpeedClickListener
            // gets both lists.
            for (speed in PlaybackSpeed.getAllPlaybackSpeedEnums()) {
                speedLabels.add(speed.getText(currentActivity))
                speedValues.add(speed.getSpeedValue())
            }
            val labels = speedLabels.toTypedArray()
            // The index of the speed that matches the player's current playback speed, shown as
            // the checked row.
            val selectedPosition = PlaybackSpeed.getPlaybackSpeedPositionBySpeedValue(currentPlayer.playbackParameters.speed)
            val builder = AlertDialog.Builder(currentActivity)
            builder.setSingleChoiceItems(labels, selectedPosition, SpeedClickListener(selector, speedValues, speedLabels))
            val speedDialog = builder.create()
            selector.dialog = speedDialog
            if (speedDialog != null && speedDialog.window != null) {
                speedDialog.requestWindowFeature(1)
                val attributes = speedDialog.window!!.attributes
                if (attributes != null) {
                    attributes.gravity = 81
                    speedDialog.window!!.attributes = attributes
                }
            }
            val dialog: Dialog? = selector.dialog
            if (dialog != null && dialog.window != null) {
                val ref = selector.activityRef
                if (ref != null) {
                    activity = ref.get() as PlayerActivityBase?
                }
                if (activity != null && !activity.isFinishing) {
                    // Shown without focus so the dialog keeps the activity's system UI flags
                    dialog.window!!.setFlags(8, 8)
                    dialog.show()
                    dialog.window!!.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility
                    // Focus comes back only after the copy, so the dialog can still take taps.
                    dialog.window!!.clearFlags(8)
                }
            }
        }
    }

    /**
     * A null model breaks the contract and throws AssertionError.
     */
    override fun onMediaCompleted(model: MediaModel?) {
        if (model == null) {
            throw AssertionError()
        }
        // With autoplay on (the settings' and the controls' "autoplay_check") the next episode plays.
        if (sharedPreferences.getBoolean("autoplay_check", true)) {
            playNext()
        }
    }

    /**
     * Called at the end of bindPlaybackComponents. For movies, series and anime that are not
     * streaming, it seeks to the saved point. For any non-streaming item it resets the scale mode
     * and, with auto subtitles set to 1, fetches subtitles in the "subs_default_lang" language,
     * "English" when never saved. Opensubs looks movies up by external id, first answer only, and
     * episodes by number, external id and season. Other providers use the API's movie, episode or
     * anime subtitle lists.
     */
    override fun onPlaybackReady() {
        val type = (getController() as PlayerController).mediaType()
        if ("0" == type && !(getController() as PlayerController).isStreaming()) {
            resumeMovie()
        } else if ("1" == type && !(getController() as PlayerController).isStreaming()) {
            resumeEpisode()
        } else if ("anime" == type && !(getController() as PlayerController).isStreaming()) {
            resumeAnime()
        }
        if (!(getController() as PlayerController).isStreaming()) {
            (getController() as PlayerController).scaleMode.setMode(ScaleMode.MODE_DEFAULT)
            if (settingsManager.getSettings().getAutoSubtitles() == 1) {
                val language = sharedPreferences.getString("subs_default_lang", "English")
                if (settingsManager.getSettings().getSubtitleProvider().equals("Opensubs")) {
                    if ("0" == (getController() as PlayerController).mediaType()) {
                        val repository = mediaRepository!!
                        val externalId = (getController() as PlayerController).externalId()
                        repository.subtitlesApi.searchExternalSubtitles(externalId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).firstElement().subscribe(app.callbacks.SubtitleFetchCallback(this))
                    } else {
                        val repository = mediaRepository!!
                        val episodeNumber = (getController() as PlayerController).episodeNumber()
                        val externalId = (getController() as PlayerController).externalId()
                        val seasonNumber = (getController() as PlayerController).seasonNumber()
                        repository.subtitlesApi.searchEpisodeSubtitles(episodeNumber, externalId, seasonNumber)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(AutoEpisodeOpenSubsObserver(this, language))
                    }
                } else {
                    val mediaType = (getController() as PlayerController).mediaType()
                    if ("0" == mediaType) {
                        val repository = mediaRepository!!
                        val mediaId = (getController() as PlayerController).mediaId()
                        val apiKey = settingsManager.getSettings().apiKey
                        repository.api.getMovieSubtitles(mediaId, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(app.callbacks.SubtitleSelectionObserver(this, language))
                    } else if ("1" == mediaType) {
                        val repository = mediaRepository!!
                        val episodeId = (getController() as PlayerController).episodeId()
                        val apiKey = settingsManager.getSettings().apiKey
                        repository.api.getEpisodeSubtitles(episodeId, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(app.callbacks.SubtitleDownloadObserver(this, language))
                    } else if ("anime" == mediaType) {
                        val repository = mediaRepository!!
                        val episodeId = (getController() as PlayerController).episodeId()
                        val apiKey = settingsManager.getSettings().apiKey
                        repository.api.getAnimeEpisodeSubtitles(episodeId, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(app.callbacks.SubtitleDownloadObserver(this, language))
                    }
                }
            }
        }
    }

    /**
     * Called with the current position in milliseconds. Outside live and web view states, it
     * drives ads from the AdCueTracker. Reaching an ad-call time fires MAKE_AD_CALL once and
     * reaching an ad time fires SHOW_ADS once; each flag re-arms when hasReached turns false
     * again. The method also hides skip-recap past recapStartIn seconds, fades skip-intro after
     * 6.5 s and re-checks the stored value on every tick.
     */
    override fun onProgress(model: MediaModel?, position: Long) {
        if (model == null) {
            throw AssertionError()
        }
        val tracker = mediaLoaderFactory!!
        val controller = tracker.playbackController
        val state = controller.state
        if (state !is LiveVideoState && state !is WebViewState) {
            // When hasReached is true and canMakeAdCall is true, the flag drops and MAKE_AD_CALL
            // fires. Later ticks where hasReached stays true do nothing, and the first tick where
            // it is false re-arms the flag.
            if (tracker.hasReached(tracker.adCallTimes, position) && tracker.canMakeAdCall) {
                tracker.canMakeAdCall = false
                val nextAdIndex = tracker.nextAdIndex
                // A negative nextAdIndex sends no event, yet the flag has already dropped.
                if (nextAdIndex >= 0) {
                    val adTime = tracker.adTimes[nextAdIndex]
                    controller.handleEvent(PlaybackEvent.MAKE_AD_CALL)
                }
            } else if (!tracker.hasReached(tracker.adCallTimes, position)) {
                tracker.canMakeAdCall = true
            }
            if (tracker.hasReached(tracker.adTimes, position) && tracker.canShowAds) {
                tracker.canShowAds = false
                controller.handleEvent(PlaybackEvent.SHOW_ADS)
            } else if (!tracker.hasReached(tracker.adTimes, position)) {
                tracker.canShowAds = true
            }
        }
        // recapStartIn is in seconds: with 90, the button hides once the position passes 90000 ms.
        if (!(getController() as PlayerController).mediaId().isEmpty() && !(getController() as PlayerController).mediaType().isEmpty()
            && (getController() as PlayerController).recapStartIn.get() * 1000L < position
        ) {
            (getController() as PlayerController).isSkipRecapVisible.set(false)
        }
        // Past 6500 ms, skip-intro is raised on Z by its height and faded to transparent over 500
        // ms. The animation is requested again on every later tick.
        if (6500L < position) {
            binding.skipIntro.animate().translationZ(binding.skipIntro.height.toFloat()).alpha(0.0f).setDuration(500L)
        }
        val ui = getController()
        // isLicensed mirrors the same check that the next line acts on.
        val licensed = !sharedPreferences.getString(checkKey, checkDefault).equals(checkDefault)
        (ui as PlayerController).isLicensed.set(licensed)
        if (sharedPreferences.getString(checkKey, checkDefault).equals(checkDefault)) {
            finishAffinity()
        }
    }

    /**
     * The ad and pointer-capture callbacks below are required by the implemented interfaces and do
     * nothing here.
     */
    override fun onAdClicked() {}

    override fun onAdLoadError(error: AdsMediaSource.AdLoadException, dataSpec: DataSpec) {}

    override fun onAdPlaybackState(adPlaybackState: AdPlaybackState) {}

    override fun onAdTapped() {}

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}
}
