/*
 * Holds three untyped values whose meaning depends on which callback runs. As a Sentry
 * transaction-finished callback it reads an activity lifecycle integration, a weak reference to an
 * activity and an activity label, and records frame metrics for the finished transaction's event
 * id while the activity still exists. As an ExoPlayer listener event it passes a video input
 * format change to an analytics listener.
 */
package com.google.android.exoplayer2.analytics;

import android.app.Activity;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

import io.sentry.android.core.ActivityFramesTracker;
import io.sentry.android.core.ActivityFramesTrackers;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.ITransaction;
import io.sentry.protocol.SentryId;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.TransactionFinishedCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class u_2 implements TransactionFinishedCallback, ListenerSet.Event {
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Values are stored in argument order, and each callback casts them to the types it expects,
     * so a mismatch fails with ClassCastException.
     */
    public u_2(Object obj, Object obj2, Object obj3) {
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override // io.sentry.q4_2
    public void execute(final ITransaction sentryTransaction) {
        final ActivityLifecycleIntegration activityLifecycleIntegration = (ActivityLifecycleIntegration) this.b;
        final WeakReference weakReference = (WeakReference) this.c;
        final String str = (String) this.d;
        // Calling getClass() here throws NullPointerException at once if the integration is null.
        activityLifecycleIntegration.getClass();
        Activity activity = (Activity) weakReference.get();
        // The activity may already have been garbage collected, since only a weak reference to it
        // is kept.
        if (activity != null) {
            final ActivityFramesTracker framesTracker = ActivityFramesTrackers.of(activityLifecycleIntegration);
            final SentryId eventId = sentryTransaction.getEventId();
            // Start counts are removed, so a second finish for the same activity finds
            // none and records nothing.
            // Counts seen while the activity was tracked. For example, start (100,
            // 5, 1) and current (160, 8, 1) give total 60, slow 3, frozen 0.
            // An all-zero difference is not stored, so the event gets no frame entries.
            framesTracker.setMetrics(activity, eventId);
        } else {
            // With no activity, the only effect is a warning naming the label in d, and only when
            // the current hub returns options.
            SentryOptions options = Sentry.getCurrentHub().getOptions();
            if (options != null) {
                options.getLogger().log(SentryLevel.WARNING, "Unable to track activity frames as the Activity %s has been destroyed.", str);
            }
        }
    }

    /**
     * Both overloads are called with the same event time and format, the two-argument one first.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoInputFormatChanged((AnalyticsListener.EventTime) this.b, (Format) this.c);
        ((AnalyticsListener) obj).onVideoInputFormatChanged((AnalyticsListener.EventTime) this.b, (Format) this.c, (DecoderReuseEvaluation) this.d);
    }
}
