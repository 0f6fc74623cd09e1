// Stand-in for Google Cast (com.google.android.gms:play-services-cast-framework), which cannot run
// under Robolectric: only the members this app uses. A connected session's client records what the app
// asks (load, queue load / insert / append, play now) in its MediaStatus, so tests can read the queue back.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies each load or queue request at once to its own MediaStatus, then calls every registered
 * callback and returns an already finished success result carrying the given custom data.
 */
public class RemoteMediaClient {
    /**
     * Never null here, unlike the real client, whose status is null until the receiver first
     * reports.
     */
    private final MediaStatus mediaStatus = new MediaStatus();
    private final List<Callback> callbacks = new ArrayList<>();
    private TextTrackStyle textTrackStyle;

    public interface MediaChannelResult extends Result {
        JSONObject getCustomData();
    }

    public abstract static class Callback {
        public void onStatusUpdated() {
        }

        public void onQueueStatusUpdated() {
        }
    }

    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    public MediaQueueItem getCurrentItem() {
        return mediaStatus.getQueueItemById(mediaStatus.getCurrentItemId());
    }

    public MediaInfo getMediaInfo() {
        MediaQueueItem item = getCurrentItem();
        return item == null ? null : item.getMedia();
    }

    public TextTrackStyle getTextTrackStyle() {
        return textTrackStyle;
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public PendingResult<MediaChannelResult> load(MediaInfo mediaInfo) {
        return queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(mediaInfo).build()}, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
    }

    public PendingResult<MediaChannelResult> queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        return record(items, MediaQueueItem.INVALID_ITEM_ID, startIndex, repeatMode, false, customData);
    }

    public PendingResult<MediaChannelResult> queueAppendItem(MediaQueueItem item, JSONObject customData) {
        return record(new MediaQueueItem[]{item}, MediaQueueItem.INVALID_ITEM_ID, null, null, false, customData);
    }

    public PendingResult<MediaChannelResult> queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        return record(items, insertBeforeItemId, null, null, false, customData);
    }

    public PendingResult<MediaChannelResult> queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        return record(new MediaQueueItem[]{item}, insertBeforeItemId, null, null, true, customData);
    }

    public PendingResult<MediaChannelResult> setTextTrackStyle(TextTrackStyle style) {
        textTrackStyle = style;
        return result(null);
    }

    private PendingResult<MediaChannelResult> record(MediaQueueItem[] items, int beforeItemId, Integer startIndex, Integer repeatMode, boolean play, JSONObject customData) {
        // The real client sends this to the receiver and its status changes later; here the change
        // and the callbacks happen before the call returns.
        mediaStatus.applyQueueRequest(items, beforeItemId, startIndex, repeatMode, play);
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onQueueStatusUpdated();
            callback.onStatusUpdated();
        }
        return result(customData);
    }

    private static PendingResult<MediaChannelResult> result(JSONObject customData) {
        return PendingResults.immediatePendingResult(new MediaChannelResult() {
            @Override
            public JSONObject getCustomData() {
                return customData;
            }

            @Override
            public Status getStatus() {
                return Status.RESULT_SUCCESS;
            }
        });
    }
}
