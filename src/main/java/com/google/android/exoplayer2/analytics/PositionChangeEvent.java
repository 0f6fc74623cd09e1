/*
 * Carries one position discontinuity, with its event time, old and new positions and an int, to an
 * AnalyticsListener through both discontinuity overloads.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionChangeEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final Player.PositionInfo newPosition;
    public final Player.PositionInfo oldPosition;
    public final int windowIndex;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener listener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        int i = this.windowIndex;
        Player.PositionInfo newPosition = this.newPosition;
        // The short overload is called before the full one, with the same event time and int, so a
        // listener that implements both gets two calls in that order.
        listener.onPositionDiscontinuity(eventTime, i);
        listener.onPositionDiscontinuity(eventTime, this.oldPosition, newPosition, i);
    }

    /**
     * The constructor takes the old position before the new one, which is the order the full
     * overload expects.
     */
    public PositionChangeEvent(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
        this.eventTime = eventTime;
        this.windowIndex = i;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }
}
