/*
 * Serves two callbacks from three stored objects. As a listener-set event it reports a load start
 * to an AnalyticsListener. As a popup menu listener it queues an episode on a Cast receiver, the
 * way the chosen menu item and the local queue state decide. The same three fields hold the event
 * time, load info and load data in the first role, and the activity, media info and remote client
 * in the second. Each instance therefore fits only one role, and calling the other method fails on
 * a cast.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.elvatia.R;
import com.elvatia.ui.player.cast.ExpandedControlsActivity;
import com.elvatia.ui.vallevo.EpisodeDetailsActivity;

import app.cast.CastManager;

import app.cast.queue.QueueItemsHelper;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuHandler implements ListenerSet.Event, PopupMenu.OnMenuItemClickListener {
    public final Object target;
    public final Object value;
    public final Object extra;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onLoadStarted((AnalyticsListener.EventTime) this.target, (LoadEventInfo) this.value, (MediaLoadData) this.extra);
    }

    @Override // popup.MenuPopup.CastMenuCallback
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.target;
        MediaInfo mediaInfo = (MediaInfo) this.value;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.extra;
        int i = EpisodeDetailsActivity.flags;
        CastManager castManager = CastManager.getInstance(activity);
        // Each queued item starts playing by itself and gets a 2.0 preload time. The same item
        // backs the one-item array and the insert and append calls below.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] items = {queueItem};
        boolean detached = castManager.queueDetached;
        CopyOnWriteArrayList<MediaQueueItem> copyOnWriteArrayList = castManager.queueItems;
        String str = null;
        // A detached local queue that holds items is reloaded whole on the receiver. Only play now
        // and add to queue are accepted here, and both start playback at the new item.
        if (detached && copyOnWriteArrayList.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            MediaQueueItem[] queueItems = QueueItemsHelper.appendItem(copyOnWriteArrayList, queueItem);
            // The start index is the queue size, so with three items held locally playback starts
            // at index 3, the slot the new item takes if it is appended last.
            remoteMediaClient.queueLoad(queueItems, copyOnWriteArrayList.size(), 0, null);
        } else if (copyOnWriteArrayList.size() == 0) {
            // With an empty queue, every menu item loads a one-item queue starting at index 0, and
            // no toast is shown.
            remoteMediaClient.queueLoad(items, 0, 0, null);
        } else {
            // Edits the live receiver queue relative to the current item, so
            // castManager.currentItem must be non-null here.
            int itemId = castManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(queueItem, itemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int index = castManager.indexOfItem(itemId);
                // A last current item has no successor to insert before, so the new item is
                // appended. Otherwise it goes before the item at index + 1: current index 1 of 4
                // inserts before index 2.
                if (index == copyOnWriteArrayList.size() - 1) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                } else {
                    remoteMediaClient.queueInsertItems(items, castManager.getQueueItem(index + 1).getItemId(), null);
                }
                str = activity.getString(R.string.queue_item_added_to_play_next);
            } else {
                // Any other menu id is left unhandled by returning false.
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                remoteMediaClient.queueAppendItem(queueItem, null);
                str = activity.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Play now opens the expanded controls whichever branch queued the item.
        if (menuItem.getItemId() == R.id.action_play_now) {
            activity.startActivity(new Intent(activity, ExpandedControlsActivity.class));
        }
        // Only play next and add to queue on a live queue set a message, so the other paths show
        // no toast.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(activity, str, 0).show();
        }
        return true;
    }

    public CastQueueMenuHandler(Object obj, Object obj2, Object obj3) {
        this.target = obj;
        this.value = obj2;
        this.extra = obj3;
    }
}
