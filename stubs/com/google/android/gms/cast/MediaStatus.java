// Stand-in for Google Cast (com.google.android.gms:play-services-cast(-framework)), which cannot run
// under Robolectric: only the members this app uses. There is never a cast device unless a test starts a
// session (CastContext.getSharedInstance().getSessionManager().startSession(...)).
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.List;

public class MediaStatus {
    public static final int REPEAT_MODE_REPEAT_OFF = 0;
    public static final int REPEAT_MODE_REPEAT_ALL = 1;
    public static final int REPEAT_MODE_REPEAT_SINGLE = 2;
    public static final int REPEAT_MODE_REPEAT_ALL_AND_SHUFFLE = 3;

    private final List<MediaQueueItem> queueItems = new ArrayList<>();
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private int queueRepeatMode = REPEAT_MODE_REPEAT_OFF;
    private int nextItemId = 1;

    public List<MediaQueueItem> getQueueItems() { return queueItems; }
    public int getQueueItemCount() { return queueItems.size(); }
    public int getCurrentItemId() { return currentItemId; }
    public int getQueueRepeatMode() { return queueRepeatMode; }

    public MediaQueueItem getQueueItemById(int itemId) {
        Integer index = getIndexById(itemId);
        return index == null ? null : queueItems.get(index);
    }

    public Integer getIndexById(int itemId) {
        for (int i = 0; i < queueItems.size(); i++) {
            if (queueItems.get(i).itemId == itemId) return i;
        }
        return null;
    }

    // Stand-in only: the receiver's side of a queue request, as the session's RemoteMediaClient records
    // it. Items get ids in the order they join the queue.
    public void applyQueueRequest(MediaQueueItem[] items, int beforeItemId, Integer startIndex, Integer repeatMode, boolean play) {
        if (startIndex != null) queueItems.clear();
        Integer before = getIndexById(beforeItemId);
        int at = before == null ? queueItems.size() : before;
        for (MediaQueueItem item : items) {
            item.itemId = nextItemId++;
            queueItems.add(at++, item);
        }
        if (repeatMode != null) queueRepeatMode = repeatMode;
        if (startIndex != null && startIndex < queueItems.size()) currentItemId = queueItems.get(startIndex).itemId;
        else if (play || currentItemId == MediaQueueItem.INVALID_ITEM_ID) currentItemId = items[0].itemId;
    }
}
