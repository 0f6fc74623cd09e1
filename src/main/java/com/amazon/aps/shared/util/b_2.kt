package com.amazon.aps.shared.util

import actions.CompletionAction
import actions.ItemConsumer
import android.content.Context
import androidx.credentials.playservices.HiddenActivity
import androidx.lifecycle.o0_2
import com.applovin.impl.bx_2
import com.applovin.impl.o10
import com.applovin.impl.s00
import com.applovin.impl.sdk.ad.f_2
import com.criteo.publisher.s_2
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
import common.DialogHolder
import conversion.StreamConvertible
import dispatch.CallbackDispatcher
import downloads.DownloadResultHandler
import functions.ValueConsumer
import functions.ValueMapper
import helpers.FunctionHelpers
import helpers.NullChecks
import app.episode.HomePresenter
import app.misc.MultiTypeHandler
import operators.CallablePipeline
import operators.CreatePipeline
import operators.EmptyPipeline
import operators.FilterPipeline
import operators.FlatMapPipeline
import operators.PeekPipeline
import operators.ResumePipeline
import operators.ScheduledPipeline
import operators.StreamFromPipeline
import operators.ZipPipeline
import reactive.Pipeline
import reactive.PipelineSource
import reactive.TaskScheduler
import state.UiState
import java.util.concurrent.Executor

/**
 * The meaning of target depends on which callback runs; type is read only by accept.
 */
class b_2(@JvmField val target: Any?, @JvmField val type: Int) : ApsAsyncUtil.ApsReturnRunnable, s_2.a_2,
    ComponentFactory<Any>, ValueConsumer, DialogMaker.PositiveClickListener, ProfileAdapter.ProfileCallback,
    ItemConsumer, DialogHolder.Listener, OnSuccessListener<Any?>, CompletionAction, ValueMapper {
    override fun a_7(): Any? {
        return s_2.a(target as s_2?)
    }

    override fun accept(o: Any?) {
        // Type 6 posts a UI state to target; any other type treats the value as a finished
        // download.
        if (type == 6) {
            (target as o0_2<UiState?>).postValue(o as UiState?)
        } else {
            val downloadInfo = o as DownloadInfo
            val resultHandler =
                target as DownloadResultHandler
            if (resultHandler.verifyChecksum(downloadInfo)) {
                // A verified checksum stores 200 and clears statusMsg so no earlier error text
                // remains.
                downloadInfo.statusCode = 200
                downloadInfo.statusMsg = null
            } else {
                // A failed check stores 490 with a localized message instead of raising an error.
                downloadInfo.statusCode = 490
                downloadInfo.statusMsg =
                    resultHandler.appContext.getString(com.elvatia.R.string.error_verify_checksum)
            }
            // The record is saved whether or not the checksum matched.
            resultHandler.repo.updateInfo(downloadInfo, false, false)
        }
    }

    override fun apply(o: Any?): Any? {
        val trigger = o as String?
        val manager = target as InAppMessageStreamManager
        val cacheClient: CampaignCacheClient = manager.c
        val cacheLoader = com.google.firebase.inappmessaging.internal.a_2(cacheClient)
        val cacheRead = CallablePipeline(cacheLoader)
        val parser: Parser<FetchEligibleCampaignsResponse> = FetchEligibleCampaignsResponse.parser()
        val storageClient: ProtoStorageClient = cacheClient.a
        val storageRead = Pipeline.fromCallable(b0_2(storageClient, parser))
        val storageReadAction = w0_2(cacheClient, 4)
        val noOp = FunctionHelpers.noOp
        // The in-memory cache is read first, and stored protos are read only when it yields
        // nothing.
        val cachedOrStored = cacheRead.switchIfEmpty(PeekPipeline(storageRead, storageReadAction, noOp))
        val campaignFilter = f_2(cacheClient, 1)
        val filtered = FilterPipeline(cachedOrStored, campaignFilter)
        val cacheErrorAction = y0_2(cacheClient, 4)
        val afterCacheError = PeekPipeline(filtered, noOp, cacheErrorAction)
        val successAction = android.support.v4.media.session.c_2()
        val afterSuccess = PeekPipeline(afterCacheError, successAction, noOp)
        val errorAction = bx_2(7)
        val afterError = PeekPipeline(afterSuccess, noOp, errorAction)
        val empty = EmptyPipeline.instance
        NullChecks.requireNonNull(empty, "next is null")
        val emptyFallback = FunctionHelpers.ConstantFunction(empty)
        // Any error on the cache path ends the stream empty, so switchIfEmpty below can fall
        // through to the service.
        val cachedCampaigns = ResumePipeline(afterError, emptyFallback)
        val serviceResultAction = v_2(manager, 0)
        val campaignHandler = CallbackDispatcher(manager, 2)
        val triggerHandler = o10(manager, trigger)
        val resultHandler = w_2()
        val campaignMapper = x_2(manager, trigger, campaignHandler, triggerHandler, resultHandler)
        val impressionsRead = manager.g.a()
        val impressionsAction = MultiTypeHandler(5)
        val impressionsPeek = PeekPipeline(impressionsRead, noOp, impressionsAction)
        val defaultImpressions = CampaignImpressionList.getDefaultInstance()
        NullChecks.requireNonNull(defaultImpressions, "defaultItem is null")
        // An empty read or a failed read both fall back to the default impression list, so the
        // fetch always gets a list.
        val impressionsOrDefault = impressionsPeek.switchIfEmpty(Pipeline.just(defaultImpressions))
        val defaultOnError = Pipeline.just(CampaignImpressionList.getDefaultInstance())
        val impressionsFallback = FunctionHelpers.ConstantFunction(defaultOnError)
        val impressions = ResumePipeline(impressionsOrDefault, impressionsFallback)
        val installations: FirebaseInstallationsApi = manager.m
        val id: Task<String> = installations.id
        val executor: Executor = manager.o
        val idSource = s00(id, executor)
        val idPipeline = CreatePipeline(idSource)
        val token = installations.token
        val tokenSource = s00(token, executor)
        val tokenPipeline = CreatePipeline(tokenSource)
        val pairCombiner = com.google.firebase.inappmessaging.internal.r_2()
        val combiner = FunctionHelpers.ArrayFunction(pairCombiner)
        val sources = arrayOf<PipelineSource>(idPipeline, tokenPipeline)
        // The fetch waits for both the installation id and the token to complete.
        val zipped = ZipPipeline(sources, combiner)
        val scheduler: TaskScheduler = manager.f.a
        NullChecks.requireNonNull(scheduler, "scheduler is null")
        // The combined id and token are delivered on the manager's scheduler.
        val scheduled = ScheduledPipeline(zipped, scheduler)
        val fetchFunction = i_2(manager, scheduled)
        val testDeviceHelper: TestDeviceHelper = manager.k
        val stream: Any
        // On a fresh install only the foreground trigger bypasses the cache; otherwise test devices always do.
        if (if (testDeviceHelper.c) trigger!! == "ON_FOREGROUND" else testDeviceHelper.b) {
            Logging.b(
                "Forcing fetch from service rather than cache. Test Device: " + testDeviceHelper.b +
                    " | App Fresh Install: " + testDeviceHelper.c
            )
            // The forced path skips the cache completely, and serviceResultAction is not applied
            // to its results.
            val serviceFetch = FlatMapPipeline(impressions, fetchFunction)
            val campaigns = FlatMapPipeline(serviceFetch, campaignMapper)
            val fetched: Any = campaigns
            // A pipeline that can convert itself is used directly; otherwise it is wrapped.
            stream = if (fetched is StreamConvertible) fetched.toStream() else StreamFromPipeline(campaigns)
        } else {
            Logging.a("Attempting to fetch campaigns using cache")
            val serviceFetch = FlatMapPipeline(impressions, fetchFunction)
            val cachedOrService =
                cachedCampaigns.switchIfEmpty(PeekPipeline(serviceFetch, serviceResultAction, noOp))
            val campaigns = FlatMapPipeline(cachedOrService, campaignMapper)
            val fetched: Any = campaigns
            stream = if (fetched is StreamConvertible) fetched.toStream() else StreamFromPipeline(campaigns)
        }
        return stream
    }

    override fun onPositiveClick(maker: DialogMaker?) {
        PayPalAddressBookInfoView.g(target as PayPalAddressBookInfoView?, maker)
    }

    override fun onSuccess(item: Any?) {
        // Reads a static field of HiddenActivity, which initializes that class.
        HiddenActivity.d
        (target as (Any?) -> Any?).invoke(item)
    }

    override fun run_2(): Any? {
        return ApsAsyncUtil.e(target)
    }

    /**
     * target is the qualifier that selects the background executor for the heartbeat controller.
     */
    override fun a(componentContainer: ComponentContainer): Any {
        return DefaultHeartBeatController(
            componentContainer.a(Context::class.java),
            componentContainer.a(FirebaseApp::class.java)
                .f(),
            componentContainer.b(
                HeartBeatConsumer::class.java
            ),
            componentContainer.c(
                UserAgentPublisher::class.java
            ),
            componentContainer.h(target as Qualified<Executor>) as Executor?
        )
    }

    override fun run() {
        val presenter = (target as HomePresenter.EpisodeContext).homePresenter
        // The pending item is passed to the presenter's handler on whatever thread runs this.
        presenter.handler.handle(presenter.pendingItem)
    }
}
