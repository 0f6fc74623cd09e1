/*
 * Adapts two stored objects to three callback types. It records a seen campaign impression in
 * stored progress, clears a Sentry scope's transaction when it matches the gesture listener's
 * active one, and reports an audio sink error to an AnalyticsListener. target and value change
 * meaning with each callback, so an instance serves only the role its constructor arguments fit.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import com.google.firebase.inappmessaging.internal.a0_2;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Completable;

import io.sentry.android.core.internal.gestures.GestureTransactions;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.ITransaction;

public final class ImpressionEventAdapter implements ListenerSet.Event, Function, io.sentry.Scope.IWithTransaction {
    public final Object target;
    public final Object value;

    @Override // functions.ApplyRunnableInterface
    public final Object apply(Object obj) {
        CampaignImpressionList progressData = (CampaignImpressionList) obj;
        CampaignImpressionList defaultProgress = ImpressionStorageClient.c;
        ImpressionStorageClient impressionStorageClient = (ImpressionStorageClient) this.target;
        // Builds a new list from the stored one with this impression added to the already-seen
        // campaigns. The incoming list object itself is not changed.
        CampaignImpressionList updatedProgress = CampaignImpressionList.newBuilder(progressData).addAlreadySeenCampaigns((CampaignImpression) this.value).build();
        ProtoStorageClient protoStorageClient = impressionStorageClient.a;
        a0_2 writeTask = new a0_2(protoStorageClient, updatedProgress);
        // Nothing is written until the Completable is subscribed. Once the write task completes,
        // the p_2 callback runs with the client and the updated list.
        return Completable.fromCallable(writeTask).doOnComplete(new com.google.firebase.inappmessaging.internal.p_2(impressionStorageClient, updatedProgress));
    }

    @Override // io.sentry.z1_2.c_2
    public final void accept(ITransaction transaction) {
        ITransaction activeTransaction = GestureTransactions.active((SentryGestureListener) this.target);
        // Compares by reference, so the scope keeps its transaction unless it is the same instance
        // GestureTransactions.active returns for the listener.
        if (activeTransaction == transaction) {
            ((io.sentry.IScope) this.value).clearTransaction();
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioSinkError((AnalyticsListener.EventTime) this.target, (Exception) this.value);
    }

    public ImpressionEventAdapter(Object obj, Object obj2) {
        this.target = obj;
        this.value = obj2;
    }
}
