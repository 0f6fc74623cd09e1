/*
 * On each resume the screen looks up the current cast session's remote media client, registers one
 * callback on it and redraws through refresh. Every status or queue update from the receiver
 * redraws again, and onPause unregisters that same callback. Because the client is looked up
 * afresh on each resume, a session started or ended while the screen was hidden is picked up.
 * refresh closes the screen when there is no client or no media info.
 */
package com.elvatia.ui.player.cast;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvatia.R;
import com.bumptech.glide.Glide;
import com.elvatia.ui.player.cast.queue.ui.QueueListViewActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Expanded cast controls, opened after "play now": what the current cast session is playing
 * (title, subtitle, artwork), kept up to date, with a button to the cast queue.
 */
public class ExpandedControlsActivity extends AppCompatActivity {

    public TextView titleText;
    public TextView subtitleText;
    public ImageView artwork;
    /**
     * Null when no cast session was current at the last resume; refresh then finishes the
     * activity.
     */
    public RemoteMediaClient remoteMediaClient;
    /**
     * A single instance, so onPause unregisters exactly the callback that onResume registered;
     * status and queue changes both lead to the same full redraw.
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
        setContentView(R.layout.activity_expanded_controls);
        titleText = findViewById(R.id.cast_title);
        subtitleText = findViewById(R.id.cast_subtitle);
        artwork = findViewById(R.id.cast_artwork);
        // The queue screen reads the current session on its own resume, so the intent carries no
        // data.
        findViewById(R.id.cast_queue_button).setOnClickListener(v -> startActivity(new Intent(this, QueueListViewActivity.class)));
        findViewById(R.id.cast_close_button).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        // A missing session leaves the field null instead of keeping a client from an earlier
        // resume.
        remoteMediaClient = session == null ? null : session.getRemoteMediaClient();
        if (remoteMediaClient != null) {
            remoteMediaClient.registerCallback(callback);
        }
        // Drawn at once, because the callback only fires on the receiver's next change.
        refresh();
    }

    @Override
    protected void onPause() {
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(callback);
        }
        super.onPause();
    }

    /** Shows the current item; with no session or nothing playing the screen closes. */
    public void refresh() {
        MediaInfo info = remoteMediaClient == null ? null : remoteMediaClient.getMediaInfo();
        if (info == null) {
            // This can run straight from onResume, so the screen closes right after resuming when
            // nothing is playing.
            finish();
            return;
        }
        MediaMetadata metadata = info.getMetadata();
        String title = metadata == null ? null : metadata.getString(MediaMetadata.KEY_TITLE);
        // Falls back to the content id when the metadata or its title is missing.
        titleText.setText(title != null ? title : info.getContentId());
        subtitleText.setText(metadata == null ? null : metadata.getString(MediaMetadata.KEY_SUBTITLE));
        // Only the first image is shown; with none, clear drops artwork loaded for an earlier item
        // so it does not linger.
        if (metadata != null && !metadata.getImages().isEmpty()) {
            Glide.with(this).load(metadata.getImages().get(0).getUrl()).into(artwork);
        } else {
            Glide.with(this).clear(artwork);
        }
    }
}
