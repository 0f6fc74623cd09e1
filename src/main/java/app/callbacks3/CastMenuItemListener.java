/*
 * Acts on a choice from a cast popup menu for one media item. It wraps the media info in an
 * autoplaying queue item. Then, depending on whether CastManager reports a connection and whether
 * its queue is empty, it loads, inserts or appends that item on the remote client. Play-now then
 * opens the expanded controls, web caster choices go to PlaybackLauncher, and some queue edits
 * show a toast. Returning false reports the menu id as not handled.
 */
package app.callbacks3;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import app.cast.CastManager;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder;
import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener;
import app.cast.queue.QueueItemsHelper;
import app.ui.listeners.PlaybackLauncher;

public final class CastMenuItemListener implements OnMenuItemClickListener {
    public final MediaDetailsHolder holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;
    public final String url;
    public final Media media;

    public CastMenuItemListener(MediaDetailsHolder holder, MediaInfo mediaInfo, RemoteMediaClient client, String url, Media media) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.client = client;
        this.url = url;
        this.media = media;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String message = null;
        CastManager castManager = CastManager.getInstance(holder.helper.context);
        // Autoplay starts the item as soon as it becomes current. The preload time tells the
        // receiver to start buffering it 2 seconds before the previous item ends.
        MediaQueueItem mediaItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2)
                .build();
        MediaQueueItem[] mediaItems = new MediaQueueItem[]{mediaItem};
        boolean isConnected = castManager.connected;
        CopyOnWriteArrayList<MediaQueueItem> queueItems = castManager.queue;

        // When the queue is not empty, the web caster option skips the cast client entirely and
        // returns at once.
        if (menuItem.getItemId() == R.id.action_play_web_caster && queueItems.size() > 0) {
            PlaybackLauncher.playOnWebCaster(holder.helper.context, url, media);
            return true;
        }
        // Connected with items queued: the whole queue is reloaded with the new item added,
        // starting at the old queue size, with repeat mode 0. For example, with 3 queued items
        // playback starts at index 3. In this branch, play-next and any other id are rejected.
        if (isConnected && queueItems.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now
                    && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            MediaQueueItem[] fullQueue = QueueItemsHelper.append(queueItems, mediaItem);
            client.queueLoad(fullQueue, queueItems.size(), 0, null);
        } else if (queueItems.size() == 0) {
            client.queueLoad(mediaItems, 0, 0, null);
        } else {
            // Not connected but with a queue: each edit is placed relative to the item CastManager
            // holds as current.
            int currentItemId = castManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                // The new item is inserted before the current item and starts playing.
                client.queueInsertAndPlayItem(mediaItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int currentIndex = castManager.getPositionByItemId(currentItemId);
                // When the current item is last, there is no next item id to insert before, so the
                // item is appended. Otherwise it goes before the next item; for example, current
                // at position 1 of 4 puts it before position 2.
                if (currentIndex == queueItems.size() - 1) {
                    client.queueAppendItem(mediaItem, null);
                } else {
                    int nextItemId = castManager.getItem(currentIndex + 1).getItemId();
                    client.queueInsertItems(mediaItems, nextItemId, null);
                }
                message = holder.helper.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                client.queueAppendItem(mediaItem, null);
                message = holder.helper.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }

        // This runs after every queue branch that did not return false, so play-now always opens
        // the expanded controls.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(holder.helper.context, ExpandedControlsActivity.class);
            holder.helper.context.startActivity(intent);
        }

        // The web caster is reached here only with an empty queue; a non-empty queue launches it
        // above. The item is still loaded on the cast client first.
        if (menuItem.getItemId() == R.id.action_play_web_caster) {
            PlaybackLauncher.playOnWebCaster(holder.helper.context, url, media);
        }

        // message is set only on the play-next and add-to-queue paths of the not-connected branch,
        // so the other paths show no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(holder.helper.context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
