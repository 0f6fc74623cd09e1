package com.google.android.exoplayer2.trackselection;

import actions.ConsumerSource;

import androidx.lifecycle.k1_2;

import callbacks.ApplyRunnableInterface;

import com.applovin.impl.c50;
import com.criteo.publisher.n0_2;
import com.criteo.publisher.o0_2;
import com.criteo.publisher.p0_2;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.viewmodels.MovieDetailViewModel;

import helpers.Checks;
import helpers.FunctionHelpers;

import java.util.List;

import operators.EmptyOperator;
import operators.ObservableMapOperator;
import operators.PeekOperator;
import operators.ResumeOnErrorOperator;
import operators.TransformOperator;

import predicates.ResultPredicate;

import sources.OptionalSource;

/**
 * b and c are cast differently in each method, so only the method matching the constructor
 * arguments can run without ClassCastException.
 */
public final class i_2 implements DefaultTrackSelector.TrackInfo.Factory, ApplyRunnableInterface, ConsumerSource {
    public final Object b;
    public final Object c;

    public i_2(Object first, Object second) {
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object apply(Object object) {
        CampaignImpressionList campaignImpressionList = (CampaignImpressionList) object;
        InAppMessageStreamManager inAppMessageStreamManager = (InAppMessageStreamManager) this.b;
        OptionalSource result;
        // When n.a() is false no fetch is attempted; a response with expiration timestamp 1 ms
        // after the epoch, already past, is returned instead.
        if (!inAppMessageStreamManager.n.a()) {
            Logging.b("Automatic data collection is disabled, not attempting campaign fetch from service.");
            result = OptionalSource.of((FetchEligibleCampaignsResponse) FetchEligibleCampaignsResponse.newBuilder()
                    .setExpirationEpochTimestampMillis(1L).build());
        } else {
            ResultPredicate predicate = new ResultPredicate();
            OptionalSource source = (OptionalSource) this.c;
            // The source is wrapped with the predicate before the fetch mapping is applied.
            ObservableMapOperator filtered = new ObservableMapOperator<>(source, predicate);
            com.google.firebase.inappmessaging.internal.s_2 fetchMapper = new com.google.firebase.inappmessaging.internal.s_2(
                    inAppMessageStreamManager, campaignImpressionList);
            // An empty fetch falls back to a response that expires immediately
            OptionalSource fetched = new TransformOperator<>(filtered, fetchMapper)
                    .orElse(OptionalSource.of((FetchEligibleCampaignsResponse) FetchEligibleCampaignsResponse.newBuilder()
                    .setExpirationEpochTimestampMillis(1L).build()));
            // Each peek stage wraps the previous one, so its consumers run in this order: k1_2,
            // then the manager, analytics and test-device consumers.
            k1_2 successConsumer = new k1_2();
            FunctionHelpers.EmptyConsumer emptyConsumer;
            // The same no-op consumer fills the unused slot of every later peek.
            PeekOperator firstPeek = new PeekOperator<>(fetched, successConsumer, emptyConsumer = FunctionHelpers.EMPTY_CONSUMER);
            n0_2 managerConsumer = new n0_2(inAppMessageStreamManager, 1);
            PeekOperator secondPeek = new PeekOperator<>(firstPeek, managerConsumer, emptyConsumer);
            AnalyticsEventsManager analyticsEventsManager = inAppMessageStreamManager.j;
            o0_2 analyticsConsumer = new o0_2(analyticsEventsManager, 1);
            PeekOperator thirdPeek = new PeekOperator<>(secondPeek, analyticsConsumer, emptyConsumer);
            TestDeviceHelper testDeviceHelper = inAppMessageStreamManager.k;
            p0_2 testDeviceConsumer = new p0_2(testDeviceHelper, 1);
            PeekOperator fourthPeek = new PeekOperator<>(thirdPeek, testDeviceConsumer, emptyConsumer);
            c50 errorConsumer = new c50(3);
            // Here the no-op takes the first consumer slot and c50 the second, the reverse of the
            // stages above.
            PeekOperator errorPeek = new PeekOperator<>(fourthPeek, emptyConsumer, errorConsumer);
            // Errors resume with an empty result
            EmptyOperator empty = EmptyOperator.INSTANCE;
            Checks.requireNonNull(empty, "next is null");
            FunctionHelpers.ConstantFunction fallback = new FunctionHelpers.ConstantFunction<>(empty);
            // Placed last so an error from the fetch or from any consumer above is replaced by the
            // empty result.
            result = new ResumeOnErrorOperator<>(errorPeek, fallback);
        }
        return result;
    }

    @Override
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        // Valid only when b is a Parameters and c a String.
        return DefaultTrackSelector.e((DefaultTrackSelector.Parameters) this.b, (String) this.c, rendererIndex, trackGroup, formatSupports);
    }

    /**
     * Saves the media through the view model's repository; b must be a MovieDetailViewModel and c
     * a Media.
     */
    @Override
    public final void run() {
        ((MovieDetailViewModel) this.b).repository.mediaDao.save((Media) this.c);
    }
}
