/*
 * Turns a popup-menu choice for one MediaInfo into a change of the cast receiver's queue. It wraps
 * the MediaInfo in a single autoplay MediaQueueItem, then calls queueLoad, queueInsertAndPlayItem,
 * queueInsertItems or queueAppendItem on the RemoteMediaClient. Which call runs depends on the
 * menu id and on state read from the object that CastManager.getInstance returns: its queue list,
 * its detached flag and its current item. After the queue call, play-now opens
 * ExpandedControlsActivity, and the insert and append cases show a short toast. Menu ids this
 * listener does not handle return false, so the click can be handled elsewhere.
 */
package app.playback.actions;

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
import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuItemListener implements PopupMenu.OnMenuItemClickListener{

    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public CastQueueMenuItemListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        final Context context = this.context;
        final CastManager instance = CastManager.getInstance(context);
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true).build();
        MediaQueueItem[] items = new MediaQueueItem[]{queueItem};
        String msg = null;
        CopyOnWriteArrayList<MediaQueueItem> queue = instance.queue;
        // With a detached manager and a non-empty local queue, play-now and add-to-queue both
        // reload the whole queue from the local list plus the new item. The start index is
        // queue.size(), for example 3 for a three-item list, one past the last existing entry.
        // Play-next is not handled here, and msg stays null, so no toast appears on this path.
        if (instance.detached && queue.size() > 0) {
            if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueLoad(QueueItemsHelper.buildQueue(queue, queueItem), queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else {
                return false;
            }
        } else {
            // On an empty queue the item is loaded alone at index 0 for any menu id, including ids
            // that the other branch would reject.
            if (queue.size() == 0) { // first item will start playing
                remoteMediaClient.queueLoad(items, 0,
                        MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else { // insert based on menu item pressed
                // The current item's queue id is the anchor for every insertion below; play-now
                // inserts the new item before it and starts playing it.
                int itemId = instance.currentItem.getItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    // play selected item now
                    remoteMediaClient.queueInsertAndPlayItem(queueItem, itemId, null);
                } else if (item.getItemId() == R.id.action_play_next) {
                    // insert selected item as next so that it is played after the current one.
                    int index = instance.indexOf(itemId);
                    // Play-next finds the current item's position and inserts before the item that
                    // follows it. For a four-item queue with the current item at index 1, the new
                    // item goes before the item at index 2. With the current item at index 3 there
                    // is no follower, so the new item is appended.
                    if (index == instance.queue.size() - 1) {
                        // item was last, we need to append instead of inserting before
                        remoteMediaClient.queueAppendItem(queueItem, null);
                    } else {
                        int playNextId = instance.getItem(index + 1).getItemId();
                        remoteMediaClient.queueInsertItems(items, playNextId, null);
                    }
                    msg = context.getString(R.string.queue_item_added_to_play_next);
                } else if (item.getItemId() == R.id.action_add_to_queue) {
                    // add the item at the end of the queue
                    remoteMediaClient.queueAppendItem(queueItem, null);
                    msg = context.getString(R.string.queue_item_added_to_queue);
                } else {
                    return false;
                }
            }
        }
        // Runs after either branch, so a handled play-now opens the expanded controls whether the
        // queue was reloaded or inserted into.
        if (item.getItemId() == R.id.action_play_now) {
            // if we are playing Now, take the user to the expanded controller
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }

        // Only play-next and add-to-queue on a non-empty, non-detached queue set msg, so only they
        // show a toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
        return true;
    }


}
