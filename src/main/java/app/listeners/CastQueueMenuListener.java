/*
 * Turns a popup-menu choice of play now, play next or add to queue into Cast queue calls on a
 * RemoteMediaClient for one MediaInfo. The index field picks which kind of row holder supplies the
 * adapter context. Both branches then run the same three-way decision on the CastManager's
 * rebuildNeeded flag and queue size. After the queue call, play now opens ExpandedControlsActivity
 * and a toast confirms play next or add to queue. A menu id that a path does not handle returns
 * false, so the menu treats the click as unhandled; the exception is the empty-queue path, which
 * loads the item for any id.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.elvatia.R;
import com.elvatia.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import app.cast.CastManager;
import app.cast.queue.QueueItemsHelper;
import app.episode.CategoryAdapter;
import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Despite its name, this chooses the holder type rather than a list position: 0 means an
     * EpisodeAdapter.ContextHolder and any other value a CategoryAdapter.SeasonHolderInner; a
     * holder of the other type fails the cast with ClassCastException.
     */
    public final int index;
    public final RecyclerView.ViewHolder holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;

    public CastQueueMenuListener(RecyclerView.ViewHolder holder, MediaInfo mediaInfo, RemoteMediaClient client, int index) {
        this.index = index;
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.client = client;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Stays null unless play next or add to queue runs against an existing queue, and the
        // toast at the end appears only when it was set.
        String message = null;
        RemoteMediaClient remoteMediaClient = this.client;
        MediaInfo mediaInfo = this.mediaInfo;
        RecyclerView.ViewHolder holder = this.holder;
        switch (this.index) {
            case 0: {
                EpisodeAdapter.ContextHolder seasonHolderInner = (EpisodeAdapter.ContextHolder) holder;
                EpisodeAdapter adapter = seasonHolderInner.adapter;
                CastManager manager = CastManager.getInstance(adapter.context);
                // Each new queue item starts playing on its own when reached, and it is preloaded
                // 2 seconds before the item ahead of it ends.
                MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] mediaQueueItems = {mediaQueueItem};
                boolean hasRemoteMediaClient = manager.rebuildNeeded;
                CopyOnWriteArrayList<MediaQueueItem> copyonWriteList = manager.queueItems;
                Context context = adapter.context;
                // When the manager flags a rebuild and the queue is non-empty, the whole queue is
                // reloaded with the new item added instead of being edited in place; play next has
                // no handling here and returns false.
                if (hasRemoteMediaClient && copyonWriteList.size() > 0) {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        MediaQueueItem[] newQueue = QueueItemsHelper.appendItem(copyonWriteList, mediaQueueItem);
                        // The start index is the old queue size: with 3 queued items, playback
                        // starts at index 3, the first slot past the old items.
                        remoteMediaClient.queueLoad(newQueue, copyonWriteList.size(), 0, null);
                    } else {
                        return false;
                    }
                } else if (copyonWriteList.size() == 0) {
                    remoteMediaClient.queueLoad(mediaQueueItems, 0, 0, null);
                } else {
                    int currentItemId = manager.currentItem.getItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        // The item is inserted before the current item's id and started at once,
                        // so the current item follows it in the queue.
                        remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, currentItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int currentItemIndex = manager.indexOf(currentItemId);
                        // If the current item is last, there is no next item to insert before, so
                        // the new item is appended. Otherwise it goes before the item at
                        // currentIndex + 1; with 5 items and the current one at index 2, it goes
                        // before the item at index 3.
                        if (currentItemIndex == copyonWriteList.size() - 1) {
                            remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItems, manager.itemAt(currentItemIndex + 1).getItemId(), null);
                        }
                        message = context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                        message = context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }
                // Runs for every path that reaches this point, including the rebuild and
                // empty-queue branches, so play now always ends in the expanded controls screen.
                if (item.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            default: {
                // Same decision as case 0; the two branches differ only in where the holder and
                // the context come from.
                CategoryAdapter.SeasonHolderInner seasonHolderInner = (CategoryAdapter.SeasonHolderInner) holder;
                CategoryAdapter adapter = seasonHolderInner.adapter;
                CastManager manager = CastManager.getInstance(adapter.context);
                MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] mediaQueueItems = {mediaQueueItem};
                boolean hasRemoteMediaClient = manager.rebuildNeeded;
                CopyOnWriteArrayList<MediaQueueItem> copyonWriteList = manager.queueItems;
                if (hasRemoteMediaClient && copyonWriteList.size() > 0) {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        MediaQueueItem[] newQueue = QueueItemsHelper.appendItem(copyonWriteList, mediaQueueItem);
                        remoteMediaClient.queueLoad(newQueue, copyonWriteList.size(), 0, null);
                    } else {
                        return false;
                    }
                } else if (copyonWriteList.size() == 0) {
                    remoteMediaClient.queueLoad(mediaQueueItems, 0, 0, null);
                } else {
                    int currentItemId = manager.currentItem.getItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, currentItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int currentItemIndex = manager.indexOf(currentItemId);
                        if (currentItemIndex == copyonWriteList.size() - 1) {
                            remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItems, manager.itemAt(currentItemIndex + 1).getItemId(), null);
                        }
                        message = adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                        message = adapter.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(adapter.context, ExpandedControlsActivity.class);
                    adapter.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }
}
