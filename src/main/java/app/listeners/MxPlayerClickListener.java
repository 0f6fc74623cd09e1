/*
 * Opens one video of a media source in MX Player and hides the dialog, with the Play Store listing
 * as fallback. The intent carries the first episode's video link at index, that episode's title
 * and poster, and a header bundle taken from the activity settings.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.elvatia.ui.animes.AnimeDetailsActivity;

import app.model.MediaSource;
import app.model.Episode;
import app.model.StreamLink;

public final class MxPlayerClickListener implements View.OnClickListener {

    public final int index;
    public final MediaSource mediaSource;
    public final Dialog dialog;
    public final AnimeDetailsActivity.StreamHandler controller;

    public MxPlayerClickListener(AnimeDetailsActivity.StreamHandler controller, MediaSource mediaSource, int index, Dialog dialog) {
        this.index = index;
        this.controller = controller;
        this.mediaSource = mediaSource;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = this.dialog;
        final AnimeDetailsActivity.StreamHandler controller = this.controller;

        final Intent intent = new Intent("android.intent.action.VIEW");
        final MediaSource mediaSource = this.mediaSource;
        // Always uses episode 0 of the source, and index picks the entry in that episode's video
        // list. An empty episode list or an index past the end of the video list throws
        // IndexOutOfBoundsException.
        intent.setDataAndType(Uri.parse(((StreamLink) ((Episode) mediaSource.getEpisodes().get(0)).getVideos().get(this.index)).getLink()), "video/*");
        // With the package fixed, no other app can take the intent. When MX Player is not
        // installed, startActivity throws ActivityNotFoundException.
        intent.setPackage("com.mxtech.videoplayer.ad");
        intent.putExtra("title", ((Episode) mediaSource.getEpisodes().get(0)).getTitle());
        intent.putExtra("poster", ((Episode) mediaSource.getEpisodes().get(0)).getPosterPath());

        final Bundle bundle = new Bundle();
        final AnimeDetailsActivity activity = controller.activity;
        androidx.fragment.app.r0_2.d(activity.settings, bundle, "User-Agent");
        // One bundle goes under two keys, so players that read either the platform header extra or
        // "headers" get the same values.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);

        try {
            activity.startActivity(intent);
            // This runs only after a successful start, so the dialog stays visible when the store
            // fallback is used.
            dialog.hide();
        } catch (final ActivityNotFoundException exception) {
            final Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                activity.startActivity(storeIntent);
            } catch (final ActivityNotFoundException storeException) {
                // Neither the player nor a store app is installed; nothing to open.
            }
        }
    }
}
