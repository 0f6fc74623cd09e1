/*
 * Handles a click in one of two ways chosen by mode, reading its three Object fields as different
 * types in each. Mode 0 sends the chosen server's URL to an external video-cast app through a VIEW
 * intent that carries the title, poster and HTTP headers, and falls back to the market page for
 * that app's package. Any other mode plays the chosen stream link of an episode through
 * PlaybackLauncher and then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.animes.AnimeServerPresenter;

import java.util.ArrayList;

import app.model.Episode;
import app.model.StreamLink;
import app.factory.ServiceFactory;
import com.elvatia.ui.animes.AnimeDetailsActivity.StreamHandler;
import app.video.model.ServerItem;
import app.vallevo.CommentsFragment;
import app.ui.listeners.PlaybackLauncher;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 takes the cast path, and every other value takes the
     * episode-playback path.
     */
    public final int mode;
    public final Object holder;
    public final Object list;
    /**
     * Position in the server list in mode 0, or in the episode's stream links otherwise; in mode 0
     * a position out of range makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public final int index;
    public final Object dialog;

    public ActionClickListener(Object holder, Object list, int index, Object dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.list = list;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // In mode 0, list is an ArrayList of ServerItem and holder is an AnimeServerPresenter. dialog
            // carries the History whose title and poster go with the stream.
            case 0: {
                AnimeServerPresenter adapter = (AnimeServerPresenter) this.holder;
                Intent intent = new Intent("android.intent.action.VIEW");
                ServiceFactory.setDataAndPackage(((ServerItem) ((ArrayList) this.list).get(this.index)).url, intent, "video/*", "com.instantbits.cast.webvideo");
                History cast = (History) this.dialog;
                intent.putExtra("title", cast.getTitle());
                intent.putExtra("poster", cast.getPoster());
                Bundle whatsCastBundle = new Bundle();
                StreamHandler binder = adapter.binder;
                androidx.fragment.app.r0_2.d(binder.activity.settings, whatsCastBundle, "Referer");
                AnimeDetailsActivity activity = binder.activity;
                whatsCastBundle.putString("User-Agent", activity.settings.getSettings().getUserAgent());
                // The same header bundle goes under two extra keys, the platform media key and a
                // plain "headers" key, so a receiver that reads either one gets Referer and
                // User-Agent.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", whatsCastBundle);
                intent.putExtra("headers", whatsCastBundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // No installed activity took the intent, so a second VIEW intent opens the
                    // market details page for the same package instead.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    activity.startActivity(intent2);
                }
                break;
            }
            default: {
                Context context = ((CommentsFragment.EpisodeViewHolder) this.holder).fragment.context;
                Episode episode = (Episode) this.list;
                // Plays the stream link at index, then hides the dialog; hide() rather than
                // dismiss() leaves it undismissed, so it can be shown again.
                PlaybackLauncher.play(context, ((StreamLink) episode.getStreamLinks().get(this.index)).getUrl(), episode);
                ((Dialog) this.dialog).hide();
                break;
            }
        }
    }
}
