/*
 * Pairs two callbacks. One reports a media metadata change to an AnalyticsListener. The other, run
 * as an RxJava Action, persists a stored media entry. target holds the event time or the item
 * holder, and value holds the metadata or the media.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.elvatia.data.local.entity.Media;

import io.reactivex.rxjava3.functions.Action;

import details.MediaListAdapter;

public final class MediaMetadataEventAdapter implements ListenerSet.Event, Action {
    public final Object target;
    public final Object value;

    /**
     * Takes no input, so the media saved is the one fixed at construction. It is reached through
     * the holder's outer adapter and its repository.
     */
    @Override // actions.ConsumerSource
    public final void run() {
        ((MediaListAdapter.ItemHolder) this.target).outer.mediaRepository.persistMedia((Media) this.value);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onMediaMetadataChanged((AnalyticsListener.EventTime) this.target, (MediaMetadata) this.value);
    }

    public MediaMetadataEventAdapter(Object obj, Object obj2) {
        this.target = obj;
        this.value = obj2;
    }
}
