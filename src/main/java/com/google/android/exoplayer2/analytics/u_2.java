package com.google.android.exoplayer2.analytics;

import android.app.Activity;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.j_2;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.c_2;
import io.sentry.m0_2;
import io.sentry.protocol.q_2;
import io.sentry.q3_2;
import io.sentry.q4_2;
import io.sentry.v3_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Holds three values that each interface method casts to its own types, so the constructor order
 * must match the method that will run. A mismatch fails with ClassCastException.
 */
public final class u_2 implements q4_2, ListenerSet.Event {
    public final Object b;
    public final Object c;
    public final Object d;

    public u_2(Object obj, Object obj2, Object obj3) {
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override // io.sentry.q4_2
    public void a(final m0_2 sentryTransaction) {
        final ActivityLifecycleIntegration activityLifecycleIntegration = (ActivityLifecycleIntegration) this.b;
        final WeakReference weakReference = (WeakReference) this.c;
        final String str = (String) this.d;
        activityLifecycleIntegration.getClass();
        // The activity is held only weakly and may be gone when the transaction finishes. Then
        // nothing is recorded and only a warning is logged.
        Activity activity = (Activity) weakReference.get();
        if (activity != null) {
            final c_2 framesTracker = activityLifecycleIntegration.s;
            final q_2 eventId = sentryTransaction.getEventId();
            synchronized (framesTracker) {
                if (framesTracker.c()) {
                    framesTracker.d(new j_2(1, framesTracker, activity), null);
                    // Start counts are removed, so a second finish for the same activity finds
                    // none and records nothing.
                    final c_2.a_2 startCounts = (c_2.a_2) framesTracker.d.remove(activity);
                    c_2.a_2 diffCounts = null;
                    if (startCounts != null) {
                        c_2.a_2 currentCounts = framesTracker.b();
                        if (currentCounts != null) {
                            // Counts seen while the activity was tracked. For example, start (100,
                            // 5, 1) and current (160, 8, 1) give total 60, slow 3, frozen 0.
                            diffCounts = new c_2.a_2(currentCounts.a - startCounts.a, currentCounts.b - startCounts.b, currentCounts.c - startCounts.c);
                        }
                    }
                    // An all-zero difference is not stored, so the event gets no frame entries.
                    if (diffCounts != null && (diffCounts.a != 0 || diffCounts.b != 0 || diffCounts.c != 0)) {
                        io.sentry.protocol.h_2 totalFrames = new io.sentry.protocol.h_2("none", diffCounts.a);
                        io.sentry.protocol.h_2 slowFrames = new io.sentry.protocol.h_2("none", diffCounts.b);
                        io.sentry.protocol.h_2 frozenFrames = new io.sentry.protocol.h_2("none", diffCounts.c);
                        HashMap hashMap = new HashMap();
                        hashMap.put("frames_total", totalFrames);
                        hashMap.put("frames_slow", slowFrames);
                        hashMap.put("frames_frozen", frozenFrames);
                        framesTracker.c.put(eventId, hashMap);
                    }
                }
            }
        } else {
            v3_2 options = activityLifecycleIntegration.f;
            if (options != null) {
                options.getLogger().c(q3_2.WARNING, "Unable to track activity frames as the Activity %s has been destroyed.", str);
            }
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        DefaultAnalyticsCollector.g0((AnalyticsListener.EventTime) this.b, (Format) this.c, (DecoderReuseEvaluation) this.d, (AnalyticsListener) obj);
    }
}
