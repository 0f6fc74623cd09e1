/*
 * Dialog item listener that starts the player on the trailer source the user picked. The clicked
 * position indexes into sources, whose entry supplies the URL packed with mediaKey and title into
 * a MediaLink. The link travels to the player activity as an intent extra, launched from the
 * activity that owns the callback.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.trailer.TrailerPreviewActivity;

import java.util.ArrayList;

import app.video.model.ServerItem;
import app.media.MediaLink;

public final class TrailerSourceClickListener implements DialogInterface.OnClickListener {
    public final TrailerPreviewActivity.TrailerLinksCallback owner;

    public final String mediaKey;

    public final ArrayList sources;

    public final String title;

    public TrailerSourceClickListener(
            TrailerPreviewActivity.TrailerLinksCallback owner,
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
        // this$0 is the enclosing activity of the callback, which serves as the Context for both
        // the intent and the launch.
        Context context = this.owner.this$0;
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        // Each element must be a ServerItem and position must be a valid index, or the cast or get
        // throws.
        String serverUrl = ((ServerItem) this.sources.get(position)).url;

        // Apart from the leading constants, only the key, URL and title vary; every other argument
        // is null or zero.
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
        context.startActivity(intent);
    }
}
