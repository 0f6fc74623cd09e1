/*
 * Dialog item listener that plays the chosen trailer source and then closes the preview screen. It
 * resolves the clicked position to a ServerItem URL, wraps it with mediaKey and title in a
 * MediaLink, sends that to the player activity as an intent extra, and finishes the owning
 * activity.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.trailer.TrailerPreviewActivity;

import java.util.ArrayList;

import app.video.model.ServerItem;
import app.media.MediaLink;

public final class TrailerSourceFinishListener implements DialogInterface.OnClickListener {
    public final TrailerPreviewActivity.TrailerLinksFinishCallback owner;

    public final String mediaKey;

    public final ArrayList sources;

    public final String title;

    public TrailerSourceFinishListener(
            TrailerPreviewActivity.TrailerLinksFinishCallback owner,
            String mediaKey,
            ArrayList sources,
            String title
    ) {
        this.owner = owner;
        this.mediaKey = mediaKey;
        this.sources = sources;
        this.title = title;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        TrailerPreviewActivity activity = this.owner.this$0;
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        // Position must index a ServerItem in sources, otherwise get or the cast throws before
        // anything starts.
        String serverUrl = ((ServerItem) this.sources.get(position)).url;
        // The arguments match TrailerSourceClickListener's exactly; only the key, URL and title
        // come from this listener.
        MediaLink mediaLink = MediaLink.create(
                "4",
                null,
                null,
                "trailer",
                this.mediaKey,
                serverUrl,
                this.title,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                0,
                null,
                null,
                0.0F,
                null,
                null,
                0
        );
        intent.putExtra("easyplex_media_key", mediaLink);
        activity.startActivity(intent);
        // finish() runs after startActivity, so the player is launched first and Back from it does
        // not return to the preview.
        activity.finish();
    }
}
