/*
 * The receiver's queue is mirrored into a local list that the RecyclerView adapter reads. onResume
 * picks up the current session's remote media client, registers a callback and refreshes; each
 * status or queue update rebuilds the list, and onPause unregisters the callback. refresh and
 * onBindViewHolder share items and currentItemId, so the list should change only inside refresh,
 * followed by notifyDataSetChanged. With no session or no status the list is emptied and the empty
 * text shows.
 */
package com.elvatia.ui.player.cast.queue.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The cast queue (main screen menu "show queue"): the items queued on the current cast session,
 * the one playing marked, kept up to date while the screen is open.
 */
public class QueueListViewActivity extends AppCompatActivity {

    /**
     * Refilled in place by refresh; the adapter keeps no copy and reads this list directly.
     */
    public final List<MediaQueueItem> items = new ArrayList<>();
    /**
     * Item id (not position) of the item playing. A refresh without status keeps the old value,
     * but items is then empty, so no row matches it.
     */
    public int currentItemId;
    public RemoteMediaClient remoteMediaClient;
    public TextView emptyView;
    public final QueueAdapter adapter = new QueueAdapter();
    /**
     * One instance, so the callback unregistered in onPause is the one registered in onResume.
     */
    public final RemoteMediaClient.Callback callback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            refresh();
        }

        @Override
        public void onQueueStatusUpdated() {
            refresh();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_media_list);
        RecyclerView list = findViewById(R.id.media_list);
        emptyView = findViewById(R.id.media_list_empty);
        // The shared list layout is reused with the queue's own empty text.
        emptyView.setText(R.string.cast_queue_empty);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        // No session gives a null client, which refresh treats as an empty queue.
        remoteMediaClient = session == null ? null : session.getRemoteMediaClient();
        if (remoteMediaClient != null) {
            remoteMediaClient.registerCallback(callback);
        }
        refresh();
    }

    @Override
    protected void onPause() {
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(callback);
        }
        super.onPause();
    }

    public void refresh() {
        // Cleared first, so a lost session or missing status shows an empty queue instead of stale
        // items.
        items.clear();
        MediaStatus status = remoteMediaClient == null ? null : remoteMediaClient.getMediaStatus();
        if (status != null) {
            items.addAll(status.getQueueItems());
            currentItemId = status.getCurrentItemId();
        }
        // A full redraw, because queue updates can insert, remove or reorder items and no diff is
        // computed.
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public class QueueAdapter extends RecyclerView.Adapter<QueueAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The platform's one-line row layout; its single TextView has the id text1, which
            // ViewHolder looks up.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MediaQueueItem item = items.get(position);
            MediaMetadata metadata = item.getMedia() == null ? null : item.getMedia().getMetadata();
            String title = metadata == null ? null : metadata.getString(MediaMetadata.KEY_TITLE);
            // Title first, then the content id, then an empty string when the item has no media
            // info.
            holder.title.setText(title != null ? title : item.getMedia() == null ? "" : item.getMedia().getContentId());
            // With current id 3, only the row whose item id is 3 is selected and fully opaque;
            // every other row drops to alpha 0.7.
            holder.title.setSelected(item.getItemId() == currentItemId);
            holder.title.setAlpha(item.getItemId() == currentItemId ? 1f : 0.7f);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView title;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(android.R.id.text1);
            }
        }
    }
}
