/*
 * Handles the cast queue popup menu for one media item. The item is wrapped as an autoplaying
 * queue entry. Depending on the chosen menu id, the size of CastManager's queue and its detached
 * flag, the entry is loaded, inserted or appended on the RemoteMediaClient. After the queue step,
 * play now opens the expanded controls, the web caster entry starts web caster playback, and the
 * two "added" paths show a toast. The return value reports whether the id was handled.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import app.cast.CastManager;
import app.cast.queue.QueueItemsHelper;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class QueueMenuItemClickListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {

    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;
    public final String title;
    public final Media media;

    public QueueMenuItemClickListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, String title, Media media) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
        this.title = title;
        this.media = media;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean handled;
        String string = null;
        Context context = this.context;
        CastManager castManager = CastManager.getInstance(context);

        // Autoplay starts the item when the queue reaches it, and the preload time of 2.0 seconds
        // lets the receiver start buffering it before the item ahead of it ends.
        MediaQueueItem queue_item = new MediaQueueItem.Builder(this.mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2.0d)
                .build();
        MediaQueueItem[] mediaQueueItemArr = {queue_item};
        boolean detached = castManager.detached;
        CopyOnWriteArrayList<MediaQueueItem> copyOnWriteArrayList = castManager.queueItems;
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        // With a non-empty queue, the web caster entry skips all queue changes and only launches
        // web caster playback further down.
        if (item.getItemId() == R.id.action_play_web_caster && copyOnWriteArrayList.size() > 0) {
            handled = true;
        } else if (!detached || copyOnWriteArrayList.size() <= 0) {
            // An empty queue loads this single item at index 0, whichever entry was tapped.
            if (copyOnWriteArrayList.size() == 0) {
                remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                handled = true;
            } else {
                int itemId = castManager.currentItem.getItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    remoteMediaClient.queueInsertAndPlayItem(queue_item, itemId, null);
                    handled = true;
                } else if (item.getItemId() == R.id.action_play_next) {
                    // Example: with five items and the current one at position 2, the new item
                    // goes before the item at position 3. If the current one is at position 4, the
                    // last, the item is appended instead.
                    int position = castManager.getPositionByItemId(itemId);
                    if (position == copyOnWriteArrayList.size() - 1) {
                        remoteMediaClient.queueAppendItem(queue_item, null);
                    } else {
                        remoteMediaClient.queueInsertItems(mediaQueueItemArr, castManager.getItem(position + 1).getItemId(), null);
                    }
                    string = context.getString(R.string.queue_item_added_to_play_next);
                    handled = true;
                } else {
                    // Any other id returns false here before the
                    // steps below run.
                    if (item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient.queueAppendItem(queue_item, null);
                    string = context.getString(R.string.queue_item_added_to_queue);
                    handled = true;
                }
            }
        } else if (item.getItemId() != R.id.action_play_now) {
            handled = item.getItemId() == R.id.action_add_to_queue;
            if (!handled) {
                return false;
            }
            // Detached with a non-empty queue, the whole queue is reloaded from CastManager's
            // items plus the new one. The start index is the list's size, read after appendItem.
            MediaQueueItem[] queueItems = QueueItemsHelper.appendItem(copyOnWriteArrayList, queue_item);
            remoteMediaClient.queueLoad(queueItems, copyOnWriteArrayList.size(), 0, null);
        } else {
            MediaQueueItem[] queueItems = QueueItemsHelper.appendItem(copyOnWriteArrayList, queue_item);
            remoteMediaClient.queueLoad(queueItems, copyOnWriteArrayList.size(), 0, null);
            handled = true;
        }
        // Runs after the queue step for play now on every path, including the empty-queue load.
        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (item.getItemId() == R.id.action_play_web_caster) {
            PlaybackLauncher.playOnWebCaster(context, this.title, this.media);
        }
        // Only play next and add to queue in the attached branch set a message, so the other paths
        // show no toast.
        if (!TextUtils.isEmpty(string)) {
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
        }
        return handled;
    }
}
