/*
 * Handles play now, play next and add to queue choices from a popup menu by building a single
 * MediaQueueItem from the given MediaInfo and sending it to the remote media client. The int
 * passed at construction picks how the holder object is read. Mode 0 expects an episode source
 * holder, mode 1 a Context, and every other value a series details holder. Each gives the Context
 * used for the CastManager singleton, the expanded controls screen and the toasts. All three
 * branches then run the same queue logic against CastManager's connected flag, queue and current
 * item.
 */
package app.callbacks3;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.elvatia.R;
import com.elvatia.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import app.cast.CastManager;
import app.cast.queue.QueueItemsHelper;
import app.episode.CarouselAdapter;
import androidx.appcompat.widget.PopupMenu;

/**
 * Menu handler that plays or queues a media item on the connected cast device.
 */
public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Chooses the branch in onMenuItemClick and so fixes which type holder must be; a mismatch
     * throws ClassCastException on the first click.
     */
    public final int mode;
    public final Object holder;
    public final MediaInfo info;
    /**
     * Receives every queue command, while the listener reads the queue state itself from
     * CastManager rather than from this client.
     */
    public final RemoteMediaClient client;

    public CastQueueMenuListener(Object holder, MediaInfo info,
                                 RemoteMediaClient client, int i) {
        this.mode = i;
        this.holder = holder;
        this.info = info;
        this.client = client;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (mode) {
            case 0: {
                //get holder
                HistoryAdapter.MediaDetailsHolder h = ((HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder) holder).outer;
                String castMsg = null;
                CastManager castManager = CastManager.getInstance(h.outer.context);
                // Autoplay makes the device start the item when it is reached, and the preload
                // time of 2 seconds lets it start buffering shortly before the item ahead of it
                // ends; mode 1 leaves the preload time out.
                final MediaQueueItem queueItem = new MediaQueueItem
                        .Builder(info)
                        .setAutoplay(true)
                        .setPreloadTime(2)
                        .build();
                // The one-element array feeds queueLoad and queueInsertItems, which take arrays
                // rather than a single item.
                final MediaQueueItem[] mediaQueueItems = new MediaQueueItem[]{queueItem};
                // When connected with a non-empty queue, the whole queue is reloaded with the new
                // item; play next has no case here and returns false, leaving the click unhandled.
                if (castManager.connected && castManager.queue.size() > 0) {

                    if (item.getItemId() == R.id.action_play_now
                            || item.getItemId() == R.id.action_add_to_queue) {
                        // The start index is the old queue size, the position just past the
                        // existing items; with three queued items it is 3. No message is set, so
                        // this path shows no toast.
                        client.queueLoad(
                                QueueItemsHelper
                                        .toQueue(castManager.queue, queueItem),
                                castManager.queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    } else {
                        return false;
                    }
                } else {

                    // This branch covers a disconnected manager or an empty queue. An empty queue
                    // loads the item alone at index 0 for any menu id, even one the later branches
                    // would reject, and sets no message.
                    if (castManager.queue.size() == 0) {
                        /*
                          If the queue is empty, then the item needs to builded as a queue and loaded.
                         */
                        client.queueLoad(mediaQueueItems, 0,
                                MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    } else {
                        // The current item's id anchors the inserts below, so currentItem must be
                        // set whenever the queue is non-empty.
                        int itemId = castManager.currentItem.getItemId();

                        if (item.getItemId() == R.id.action_play_now) {
                            // Inserts the item before the current one and starts playing it.
                            client.queueInsertAndPlayItem(queueItem, itemId, null);

                        } else if (item.getItemId() == R.id.action_play_next) {

                            // directly after the current indexes item.
                            int currentIndex = castManager.indexOf(itemId);


                            // Play next goes right after the current item: if the current item is
                            // last it is appended, otherwise it is inserted before the item that
                            // follows. With four items and the current at index 1, it goes before
                            // the item at index 2; with the current at index 3 it is appended.
                            if (currentIndex == castManager.queue.size() - 1) {
                                client.queueAppendItem(queueItem, null);
                            } else {
                                client.queueInsertItems(mediaQueueItems, castManager.itemAt(currentIndex + 1).getItemId(), null);
                            }
                            castMsg = h.outer.context.getString(R.string.queue_item_added_to_play_next);
                        } else {
                            if (item.getItemId() == R.id.action_add_to_queue) {
                                client.queueAppendItem(queueItem, null);
                                castMsg = h.outer.context.getString(R.string.queue_item_added_to_queue);
                            } else {
                                // Unknown menu ids return false, reporting the click as not
                                // consumed.
                                return false;
                            }

                        }

                    }

                }
                // Play now opens the expanded controls screen on every path that reaches here,
                // whichever queue call was made.
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(h.outer.context, ExpandedControlsActivity.class);
                    h.outer.context.startActivity(intent);
                }

                // Only the play next and add to queue paths of the disconnected, non-empty case
                // set a message, so only they show a toast.
                if (!TextUtils.isEmpty(castMsg)) {
                    Toast.makeText(h.outer.context, castMsg, Toast.LENGTH_SHORT).show();
                }

                return true;
            }
            // Same logic as mode 0, with holder used directly as the Context; the queue item here
            // has no preload time.
            case 1: {
                Context context = (Context) holder;
                String castMsg = null;
                CastManager castManager = CastManager.getInstance(context);

                final MediaQueueItem queueItem = new MediaQueueItem
                        .Builder(info)
                        .setAutoplay(true)
                        .build();
                final MediaQueueItem[] mediaQueueItems = new MediaQueueItem[]{queueItem};

                // A connected manager with a non-empty queue reloads it with the new item,
                // starting at the old queue size as in mode 0; other ids return false.
                if (castManager.connected && castManager.queue.size() > 0) {

                    if (item.getItemId() == R.id.action_play_now
                            || item.getItemId() == R.id.action_add_to_queue) {
                        client.queueLoad(
                                QueueItemsHelper
                                        .toQueue(castManager.queue, queueItem),
                                castManager.queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    } else {
                        return false;
                    }
                } else {

                    if (castManager.queue.size() == 0) {
                        /*
                          If the queue is empty, then the item needs to builded as a queue and loaded.
                         */
                        client.queueLoad(mediaQueueItems, 0,
                                MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    } else {
                        int itemId = castManager.currentItem.getItemId();

                        if (item.getItemId() == R.id.action_play_now) {
                            client.queueInsertAndPlayItem(queueItem, itemId, null);

                        } else if (item.getItemId() == R.id.action_play_next) {

                            // directly after the current indexes item.
                            int currentIndex = castManager.indexOf(itemId);


                            // Same last-item rule as mode 0: append when the current item is last,
                            // otherwise insert before the next one.
                            if (currentIndex == castManager.queue.size() - 1) {
                                client.queueAppendItem(queueItem, null);
                            } else {
                                client.queueInsertItems(mediaQueueItems, castManager.itemAt(currentIndex + 1).getItemId(), null);
                            }
                            castMsg = context.getString(R.string.queue_item_added_to_play_next);
                        } else {
                            if (item.getItemId() == R.id.action_add_to_queue) {
                                client.queueAppendItem(queueItem, null);
                                castMsg = context.getString(R.string.queue_item_added_to_queue);
                            } else {
                                return false;
                            }

                        }

                    }

                }
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(context, ExpandedControlsActivity.class);
                    context.startActivity(intent);
                }

                if (!TextUtils.isEmpty(castMsg)) {
                    Toast.makeText(context, castMsg, Toast.LENGTH_SHORT).show();
                }

                return true;
            }
            // Any mode other than 0 and 1 lands here and reads the Context from the series details
            // holder; the queue logic and the 2-second preload match mode 0.
            default: {
                CarouselAdapter.SeriesDetailsHolder h = (CarouselAdapter.SeriesDetailsHolder) holder;
                String castMsg = null;
                CastManager castManager = CastManager.getInstance(h.outer.context);

                final MediaQueueItem queueItem = new MediaQueueItem
                        .Builder(info)
                        .setAutoplay(true)
                        .setPreloadTime(2)
                        .build();
                final MediaQueueItem[] mediaQueueItems = new MediaQueueItem[]{queueItem};

                if (castManager.connected && castManager.queue.size() > 0) {

                    if (item.getItemId() == R.id.action_play_now
                            || item.getItemId() == R.id.action_add_to_queue) {
                        client.queueLoad(
                                QueueItemsHelper
                                        .toQueue(castManager.queue, queueItem),
                                castManager.queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    } else {
                        return false;
                    }
                } else {

                    // Empty queue: the item is loaded alone at index 0, with no toast.
                    if (castManager.queue.size() == 0) {
                        /*
                          If the queue is empty, then the item needs to builded as a queue and loaded.
                         */
                        client.queueLoad(mediaQueueItems, 0,
                                MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    } else {
                        int itemId = castManager.currentItem.getItemId();

                        if (item.getItemId() == R.id.action_play_now) {
                            client.queueInsertAndPlayItem(queueItem, itemId, null);

                        } else if (item.getItemId() == R.id.action_play_next) {

                            // directly after the current indexes item.
                            int currentIndex = castManager.indexOf(itemId);


                            // Play next anchors on the item after the current one, or appends when
                            // the current item is last.
                            if (currentIndex == castManager.queue.size() - 1) {
                                client.queueAppendItem(queueItem, null);
                            } else {
                                client.queueInsertItems(mediaQueueItems, castManager.itemAt(currentIndex + 1).getItemId(), null);
                            }
                            castMsg = h.outer.context.getString(R.string.queue_item_added_to_play_next);
                        } else {
                            if (item.getItemId() == R.id.action_add_to_queue) {
                                client.queueAppendItem(queueItem, null);
                                castMsg = h.outer.context.getString(R.string.queue_item_added_to_queue);
                            } else {
                                return false;
                            }

                        }

                    }

                }
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(h.outer.context, ExpandedControlsActivity.class);
                    h.outer.context.startActivity(intent);
                }

                if (!TextUtils.isEmpty(castMsg)) {
                    Toast.makeText(h.outer.context, castMsg, Toast.LENGTH_SHORT).show();
                }

                return true;
            }
        }
    }
}
