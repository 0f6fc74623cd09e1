/*
 * Handles a popup menu choice that sends one media item to a Cast receiver through
 * RemoteMediaClient. It wraps mediaInfo in a single autoplaying queue item, then reads
 * CastManager's shared queue state to choose between reloading a detached queue, starting a new
 * queue, or editing the live queue around the current item. Play now also opens the expanded
 * controls screen, and queue edits show a short toast.
 */
package com.elvatia.ui.streaming;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.elvatia.R;
import com.elvatia.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import app.cast.CastManager;
import androidx.appcompat.widget.PopupMenu;
import app.cast.queue.QueueItemsHelper;

public final class CastMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final StreamingetailsActivity activity;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastMenuItemClickListener(StreamingetailsActivity activity, MediaInfo mediaInfo, RemoteMediaClient client) {
        this.activity = activity;
        this.mediaInfo = mediaInfo;
        this.remoteClient = client;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int mode = StreamingetailsActivity.mode;
        StreamingetailsActivity activity = this.activity;
        CastManager castManager = CastManager.getInstance(activity);
        // A preload time of 2.0 seconds lets the receiver start buffering this item before the one
        // ahead of it ends.
        MediaQueueItem[] queueItems = new MediaQueueItem[]{
                new MediaQueueItem.Builder(mediaInfo).setAutoplay(true)
                        .setPreloadTime(2.0).build()};
        boolean queueDetached = castManager.queueDetached;
        CopyOnWriteArrayList<MediaQueueItem> mediaItems = castManager.queueItems;
        String message = null;
        // A detached queue that still has items is rebuilt and reloaded; only play now and add to
        // queue are accepted here, so play next returns false.
        if (queueDetached && mediaItems.size() > 0) {
            if (item.getItemId() != R.id.action_play_now &&
                    item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // The start index equals the count of existing items, e.g. 3 queued items start
            // playback at index 3, with repeat mode 0.
            remoteClient.queueLoad(QueueItemsHelper.buildQueue(mediaItems, queueItems[0]), mediaItems.size(), 0, null);
        } else if (mediaItems.size() == 0) {
            // An empty queue is replaced by the new item alone, whichever menu item was picked.
            remoteClient.queueLoad(queueItems, 0, 0, null);
        } else {
            int currentItemId = castManager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                remoteClient.queueInsertAndPlayItem(queueItems[0], currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                // Play next inserts before the item after the current one; e.g. with 5 items and
                // the current at position 2 it goes before position 3, while a current item at
                // position 4 is last, so the new item is appended.
                int queueIndex = castManager.getPositionByItemId(currentItemId);
                if (queueIndex == mediaItems.size() - 1) {
                    remoteClient.queueAppendItem(queueItems[0], null);
                } else {
                    MediaQueueItem queueItem = castManager.getItem(queueIndex + 1);
                    remoteClient.queueInsertItems(queueItems, queueItem.getItemId(), null);
                }
                message = activity.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                remoteClient.queueAppendItem(queueItems[0], null);
                message = activity.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        if (item.getItemId() == R.id.action_play_now) {
            activity.startActivity(new Intent(activity, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message)) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        return true;
    }
}
