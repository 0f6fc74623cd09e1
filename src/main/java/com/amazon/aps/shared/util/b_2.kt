/*
 * Routes many callback interfaces through one adapter. Each method casts target to the object it
 * needs, so the caller must build it with a matching target or a ClassCastException follows.
 * accept is the only method that reads type: type 6 posts a UI state to LiveData, and any other
 * type records the result of a download's checksum check. apply does the most work. It builds a
 * reactive pipeline that loads in-app message campaigns for a trigger, reading from the cache with
 * a service fetch as fallback, or forcing the service, and returns the result as a Flowable. The
 * remaining methods are one-line forwards.
 */
package com.amazon.aps.shared.util

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import android.content.Context
import androidx.credentials.playservices.HiddenActivity
import androidx.lifecycle.MutableLiveData
import com.applovin.impl.bx_2
import com.applovin.impl.o10
import com.applovin.impl.s00
import com.applovin.impl.sdk.ad.f_2
import com.criteo.publisher.w0_2
import com.criteo.publisher.y0_2
import com.google.android.exoplayer2.trackselection.i_2
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.Logging
import com.google.firebase.inappmessaging.internal.ProtoStorageClient
import com.google.firebase.inappmessaging.internal.TestDeviceHelper
import com.google.firebase.inappmessaging.internal.b0_2
import com.google.firebase.inappmessaging.internal.v_2
import com.google.firebase.inappmessaging.internal.w_2
import com.google.firebase.inappmessaging.internal.x_2
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.platforminfo.UserAgentPublisher
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.google.protobuf.Parser
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo
import com.elvatia.ui.users.ProfileAdapter
import io.reactivex.rxjava3.internal.fuseable.FuseToFlowable
import dispatch.CallbackDispatcher
import downloads.DownloadEngine as DownloadResultHandler
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.Objects
import app.episode.HomePresenter
import app.misc.MultiTypeHandler
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.operators.maybe.MaybeToFlowable
import com.elvatia.data.local.entity.Media as UiState
import java.util.concurrent.Executor

class b_2(@JvmField val target: Any?, @JvmField val type: Int) : ApsAsyncUtil.ApsReturnRunnable,
    ComponentFactory<Any>, Consumer<Any>, DialogMaker.PositiveClickListener, ProfileAdapter.ProfileCallback,
    OnSuccessListener<Any?>, Action, Function<Any, Any> {
    override fun accept(o: Any) {
        // postValue hands the value to the main thread, so accept may run on a worker thread.
        if (type == 6) {
            (target as MutableLiveData<UiState?>).postValue(o as UiState?)
        } else {
            val downloadInfo = o as DownloadInfo
            val resultHandler =
                target as DownloadResultHandler
            // A passing check stores status 200 and clears the message. A failing one stores 490
            // with the localized checksum error text.
            if (resultHandler.verifyChecksum(downloadInfo)) {
                downloadInfo.statusCode = 200
                downloadInfo.statusMsg = null
            } else {
                downloadInfo.statusCode = 490
                downloadInfo.statusMsg =
                    resultHandler.appContext.getString(com.elvatia.R.string.error_verify_checksum)
            }
            // Both outcomes are written back through the repository, so the stored record always
            // reflects the check.
            resultHandler.repo.updateInfo(downloadInfo, false, false)
        }
    }

    /**
     * o is the trigger name. The Maybe chains below are only assembled here and do no work until
     * the returned Flowable is subscribed.
     */
    override fun apply(o: Any): Any {
        val trigger = o as String?
        val manager = target as InAppMessageStreamManager
        val cacheClient: CampaignCacheClient = manager.c
        val cacheLoader = com.google.firebase.inappmessaging.internal.a_2(cacheClient)
        val cacheRead = Maybe.fromCallable(cacheLoader)
        val parser: Parser<FetchEligibleCampaignsResponse> = FetchEligibleCampaignsResponse.parser()
        val storageClient: ProtoStorageClient = cacheClient.a
        val storageRead = Maybe.fromCallable(b0_2(storageClient, parser))
        val storageReadAction = w0_2(cacheClient, 4)
        // Persisted storage is read only when the in-memory read completes empty, and a successful
        // storage read also runs the cache client's action.
        val cachedOrStored = cacheRead.switchIfEmpty(storageRead.doOnSuccess(storageReadAction))
        val campaignFilter = f_2(cacheClient, 1)
        // A response the filter rejects turns into an empty Maybe, so the cache path can yield
        // nothing.
        val filtered = cachedOrStored.filter(campaignFilter)
        val cacheErrorAction = y0_2(cacheClient, 4)
        val afterCacheError = filtered.doOnError(cacheErrorAction)
        val successAction = android.support.v4.media.session.c_2()
        val afterSuccess = afterCacheError.doOnSuccess(successAction)
        val errorAction = bx_2(7)
        val afterError = afterSuccess.doOnError(errorAction)
        val empty = Maybe.empty<FetchEligibleCampaignsResponse>()
        Objects.requireNonNull(empty, "next is null")
        val emptyFallback = Functions.justFunction<Throwable, Maybe<FetchEligibleCampaignsResponse>>(empty)
        // Any error on the cache path becomes an empty result, so the non-forced branch falls back
        // to the service and does not fail.
        val cachedCampaigns = afterError.onErrorResumeNext(emptyFallback)
        val serviceResultAction = v_2(manager, 0)
        val campaignHandler = CallbackDispatcher(manager, 2)
        val triggerHandler = o10(manager, trigger)
        val resultHandler = w_2()
        // Whichever response wins is passed through this mapper together with the trigger and the
        // three handlers.
        val campaignMapper = x_2(manager, trigger, campaignHandler, triggerHandler, resultHandler)
        val impressionsRead = manager.g.a()
        val impressionsAction = MultiTypeHandler(5)
        val impressionsPeek = impressionsRead.doOnError(impressionsAction)
        val defaultImpressions = CampaignImpressionList.getDefaultInstance()
        Objects.requireNonNull(defaultImpressions, "defaultItem is null")
        // Impressions fall back to the default instance both when the read is empty and when it
        // fails, so the service fetch always gets a list.
        val impressionsOrDefault = impressionsPeek.switchIfEmpty(Maybe.just(defaultImpressions))
        val defaultOnError = Maybe.just(CampaignImpressionList.getDefaultInstance())
        val impressionsFallback = Functions.justFunction<Throwable, Maybe<CampaignImpressionList>>(defaultOnError)
        val impressions = impressionsOrDefault.onErrorResumeNext(impressionsFallback)
        val installations: FirebaseInstallationsApi = manager.m
        val id: Task<String> = installations.id
        val executor: Executor = manager.o
        val idSource = s00(id, executor)
        // The installation id Task and the token Task are each wrapped in a Maybe that is
        // completed on the manager's executor. getToken(false) does not force a refresh.
        val idPipeline = Maybe.create(idSource)
        val token = installations.getToken(false)
        val tokenSource = s00(token, executor)
        val tokenPipeline = Maybe.create(tokenSource)
        val pairCombiner = com.google.firebase.inappmessaging.internal.r_2()
        val combiner = Functions.toFunction(pairCombiner)
        val sources = arrayOf<MaybeSource<*>>(idPipeline, tokenPipeline)
        // zipArray emits only once both id and token have succeeded; if either one is empty or
        // fails, the zipped Maybe does not emit.
        val zipped = Maybe.zipArray(combiner, *sources)
        val scheduler: Scheduler = manager.f.a
        Objects.requireNonNull(scheduler, "scheduler is null")
        val scheduled = zipped.observeOn(scheduler)
        // Maps the impression list to a service response, using the zipped id and token that are
        // observed on the manager's scheduler.
        val fetchFunction = i_2(manager, scheduled) as Function<CampaignImpressionList, Maybe<FetchEligibleCampaignsResponse>>
        val testDeviceHelper: TestDeviceHelper = manager.k
        val stream: Any
        // On a fresh install only the foreground trigger bypasses the cache; otherwise test devices always do.
        if (if (testDeviceHelper.c) trigger!! == "ON_FOREGROUND" else testDeviceHelper.b) {
            // A fresh install with trigger "ON_FOREGROUND" forces the service. A fresh install
            // with any other trigger uses the cache even on a test device. A test device that is
            // not a fresh install always forces the service.
            Logging.b(
                "Forcing fetch from service rather than cache. Test Device: " + testDeviceHelper.b +
                    " | App Fresh Install: " + testDeviceHelper.c
            )
            // The forced path never touches the cache: impressions go to the service, and the
            // response goes to the mapper.
            val serviceFetch = impressions.flatMap(fetchFunction)
            val campaigns = serviceFetch.flatMap(campaignMapper)
            val fetched: Any = campaigns
            // Fusion is used when the Maybe supports it, and MaybeToFlowable otherwise. Either way
            // the Flowable emits at most one item.
            stream = if (fetched is FuseToFlowable<*>) fetched.fuseToFlowable() else MaybeToFlowable(campaigns)
        } else {
            Logging.a("Attempting to fetch campaigns using cache")
            val serviceFetch = impressions.flatMap(fetchFunction)
            val cachedOrService =
                cachedCampaigns.switchIfEmpty(serviceFetch.doOnSuccess(serviceResultAction))
            val campaigns = cachedOrService.flatMap(campaignMapper)
            val fetched: Any = campaigns
            stream = if (fetched is FuseToFlowable<*>) fetched.fuseToFlowable() else MaybeToFlowable(campaigns)
        }
        return stream
    }

    /** Type 5: a long press on a tile of the profiles screen turns its edit mode on. */
    override fun onProfileLongClick(profile: profiles.Profile) {
        (target as com.elvatia.ui.users.UserProfiles).viewModel.editMode.set(true)
    }

    override fun onPositiveClick(maker: DialogMaker?) {
        // Passes the view and the dialog to the view's static g handler.
        PayPalAddressBookInfoView.g(target as PayPalAddressBookInfoView?, maker)
    }

    /**
     * target must be a one-argument Kotlin function, and whatever it returns is discarded.
     */
    override fun onSuccess(item: Any?) {
        // Reads a static field of HiddenActivity, which initializes that class.
        HiddenActivity.d
        (target as (Any?) -> Any?).invoke(item)
    }

    override fun run_2(): Any? {
        // Returns whatever ApsAsyncUtil.e produces for target.
        return ApsAsyncUtil.e(target)
    }

    override fun create(componentContainer: ComponentContainer): Any {
        // Builds the heartbeat controller from the app Context, the FirebaseApp persistence key,
        // every registered HeartBeatConsumer and a lazy UserAgentPublisher provider. target is the
        // Qualified key that picks the Executor.
        return DefaultHeartBeatController(
            componentContainer.get(Context::class.java),
            componentContainer.get(FirebaseApp::class.java)
                .persistenceKey,
            componentContainer.setOf(
                HeartBeatConsumer::class.java
            ),
            componentContainer.getProvider(
                UserAgentPublisher::class.java
            ),
            componentContainer.get(target as Qualified<Executor>) as Executor?
        )
    }

    override fun run() {
        val presenter = (target as HomePresenter.EpisodeContext).homePresenter
        // pendingItem is read when run executes, not when this adapter is created.
        presenter.handler.handle(presenter.pendingItem)
    }
}
