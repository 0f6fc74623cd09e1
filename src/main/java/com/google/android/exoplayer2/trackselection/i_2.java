/*
 * Plays one of two roles, chosen by the two objects given to the constructor. As an RxJava
 * function it takes a campaign impression list and returns a Maybe of the eligible-campaigns
 * response: if the manager's n.a() is false it returns an immediately expiring response at once;
 * otherwise it filters and maps the Maybe held in c, runs four success side effects in a fixed
 * order, and turns any error into an empty result. As an action it saves a Media through a movie
 * detail view model's repository.
 */
package com.google.android.exoplayer2.trackselection;

import io.reactivex.rxjava3.functions.Action;

import androidx.lifecycle.k1_2;

import io.reactivex.rxjava3.functions.Function;

import com.applovin.impl.c50;
import com.criteo.publisher.n0_2;
import com.criteo.publisher.o0_2;
import com.criteo.publisher.p0_2;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.functions.Functions;



import predicates.ResultPredicate;

import java.util.Objects;

public final class i_2 implements Function, Action {
    /**
     * The stream manager for apply, or the view model for run.
     */
    public final Object b;
    /**
     * The source Maybe for apply, or the media to save for run.
     */
    public final Object c;

    public i_2(Object first, Object second) {
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object apply(Object object) {
        CampaignImpressionList campaignImpressionList = (CampaignImpressionList) object;
        InAppMessageStreamManager inAppMessageStreamManager = (InAppMessageStreamManager) this.b;
        Maybe result;
        // When this check fails, nothing is fetched and the source Maybe in c is never subscribed.
        if (!inAppMessageStreamManager.n.a()) {
            Logging.b("Automatic data collection is disabled, not attempting campaign fetch from service.");
            // An expiration of 1 ms after the epoch is already in the past, so the response counts
            // as stale at once.
            result = Maybe.just(FetchEligibleCampaignsResponse.newBuilder()
                    .setExpirationEpochTimestampMillis(1L).build());
        } else {
            ResultPredicate predicate = new ResultPredicate();
            Maybe source = (Maybe) this.c;
            Maybe filtered = source.filter(predicate);
            // The mapper gets both the manager and the impression list passed to apply.
            com.google.firebase.inappmessaging.internal.s_2 fetchMapper = new com.google.firebase.inappmessaging.internal.s_2(
                    inAppMessageStreamManager, campaignImpressionList);
            // An empty fetch falls back to a response that expires immediately
            Maybe fetched = filtered.map(fetchMapper)
                    .switchIfEmpty(Maybe.just(FetchEligibleCampaignsResponse.newBuilder()
                    .setExpirationEpochTimestampMillis(1L).build()));
            // The four doOnSuccess stages run in the order chained, each only after the one before
            // returns; a throw in any of them turns into an error that the stages below catch.
            k1_2 successConsumer = new k1_2();
            Maybe firstPeek = fetched.doOnSuccess(successConsumer);
            n0_2 managerConsumer = new n0_2(inAppMessageStreamManager, 1);
            Maybe secondPeek = firstPeek.doOnSuccess(managerConsumer);
            // The analytics manager and the test device helper come from the manager's j and k
            // fields.
            AnalyticsEventsManager analyticsEventsManager = inAppMessageStreamManager.j;
            o0_2 analyticsConsumer = new o0_2(analyticsEventsManager, 1);
            Maybe thirdPeek = secondPeek.doOnSuccess(analyticsConsumer);
            TestDeviceHelper testDeviceHelper = inAppMessageStreamManager.k;
            p0_2 testDeviceConsumer = new p0_2(testDeviceHelper, 1);
            Maybe fourthPeek = thirdPeek.doOnSuccess(testDeviceConsumer);
            c50 errorConsumer = new c50(3);
            // c50 watches only errors, where the stages above watch only successes.
            Maybe errorPeek = fourthPeek.doOnError(errorConsumer);
            // Errors resume with an empty result
            Maybe empty = Maybe.empty();
            Objects.requireNonNull(empty, "next is null");
            // justFunction ignores the error it receives and always returns the same empty Maybe,
            // so no error reaches subscribers of the result.
            Function fallback = Functions.justFunction(empty);
            result = errorPeek.onErrorResumeNext(fallback);
        }
        return result;
    }

    /**
     * Requires b to be a MovieDetailViewModel and c a Media, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void run() {
        ((MovieDetailViewModel) this.b).repository.mediaDao.save((Media) this.c);
    }
}
