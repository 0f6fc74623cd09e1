package app.cast.queue;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Builds the array a Cast queueLoad() takes: the items already queued, in order, followed by the
 * new item. The queue itself is not changed.
 */
public final class QueueItemsHelper {

    private QueueItemsHelper() {
    }

    public static MediaQueueItem[] appendItem(List<MediaQueueItem> queue, MediaQueueItem item) {
        MediaQueueItem[] items = new MediaQueueItem[queue.size() + 1];
        queue.toArray(items);
        items[queue.size()] = item;
        return items;
    }

    /** Same as appendItem. */
    public static MediaQueueItem[] append(List<MediaQueueItem> queue, MediaQueueItem item) {
        return appendItem(queue, item);
    }

    /** Same as appendItem. */
    public static MediaQueueItem[] toQueue(List<MediaQueueItem> queue, MediaQueueItem item) {
        return appendItem(queue, item);
    }

    /** Same as appendItem. */
    public static MediaQueueItem[] buildQueue(List<MediaQueueItem> queue, MediaQueueItem item) {
        return appendItem(queue, item);
    }
}
