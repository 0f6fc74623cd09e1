package com.google.android.exoplayer2.analytics;

import android.util.SparseArray;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;

/**
 * Reports the events of one finished ListenerSet iteration of a DefaultAnalyticsCollector to a
 * listener, each stamped with the collector's current event time.
 */
public final class CollectorEvents {
    private CollectorEvents() {
    }

    public static void onEvents(DefaultAnalyticsCollector collector, Player player, AnalyticsListener listener, FlagSet flags) {
        AnalyticsListener.EventTime eventTime = collector.generateCurrentPlayerMediaPeriodEventTime();
        SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            eventTimes.put(flags.get(i), eventTime);
        }
        listener.onEvents(player, new AnalyticsListener.Events(flags, eventTimes));
    }
}
