/*
 * Launches the server entry chosen at index in one of two modes, set by the constructor used. The
 * constructor taking an AnimeServerPresenter and a History sets mode 0. Its onClick builds a VIEW
 * intent for the server URL aimed at the VLC package, adds title, poster and a header bundle, and
 * starts it from the presenter's activity, with a store page as fallback. The constructor taking a
 * Media and a carousel item holder sets mode 1. Its onClick passes the server URL and the Media to
 * PlaybackLauncher.launchStream.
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
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.animes.AnimeServerPresenter;

import java.util.ArrayList;

import app.model.MediaSource;
import app.episode.CarouselAdapter;
import app.factory.ServiceFactory;
import app.video.model.ServerItem;
import app.settings.AppSettings;
import app.ui.listeners.PlaybackLauncher;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final Media media;
    public final ArrayList<ServerItem> source;
    public final int index;
    public final Dialog dialog;
    /**
     * Only the constructors set this, to 0 or 1, and onClick handles any value other than 0 the
     * way it handles 1.
     */
    public final int mode;

    /**
     * Holds an AnimeServerPresenter in mode 0 and a carousel ItemHolder in mode 1; onClick casts
     * it according to mode.
     */
    public final Object callback;

    /**
     * The Media argument named callback is stored in media, and the item holder named media is
     * stored in callback.
     */
    public ExternalPlayerClickListener(int index_position, Dialog dialog, Media callback, ArrayList<ServerItem> source, CarouselAdapter.SeriesDetailsHolder.ItemHolder media) {
        this.mode = 1;
        this.callback = media;
        this.source = source;
        this.media = callback;
        this.index = index_position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 opens the stream in VLC; mode 1 hands it to the in-app player
        switch (this.mode) {
            case 0: {
                final Dialog dialog = this.dialog;
                final AnimeServerPresenter controller = (AnimeServerPresenter) this.callback;

                final Intent intent = new Intent(Intent.ACTION_VIEW);

                // In mode 0, index picks the server. Mode 1 uses index for both the server and the
                // video list.
                final String link = this.source.get(index).url;

                ServiceFactory.setDataAndPackage(link, intent, "video/*", "org.videolan.vlc");

                // Only the mode-0 constructor sets mode 0, and it stores a History in media, so
                // this cast matches that constructor.
                final History history = (History) this.media;

                intent.putExtra("title", history.getTitle());

                intent.putExtra("poster", history.getPosterPath());

                final Bundle bundle = new Bundle();

                final AnimeDetailsActivity activity = controller.binder.activity;

                androidx.fragment.app.r0_2.d(activity.settings, bundle, "User-Agent");

                // The same bundle goes under both the platform HTTP-headers key and a plain
                // "headers" key, so a player that reads either key gets the headers.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);

                intent.putExtra("headers", bundle);

                intent.putExtra("secure_uri", true);

                try {
                    activity.startActivity(intent);

                    // This runs only if startActivity did not throw, so when VLC is missing the
                    // dialog stays open behind the store page.
                    dialog.hide();
                } catch (final ActivityNotFoundException exception) {

                    final Intent intent2 = new Intent(Intent.ACTION_VIEW);

                    // This market URI points at the same package the intent above targeted.
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));

                    try {
                        activity.startActivity(intent2);
                    } catch (final ActivityNotFoundException storeException) {
                        // Neither the player nor a store app is installed; nothing to open.
                    }
                }

                break;
            }
            default: {
                CarouselAdapter.SeriesDetailsHolder.ItemHolder media = (CarouselAdapter.SeriesDetailsHolder.ItemHolder) this.callback;

                final Context context = media.seriesHolder.adapter.context;

                // The server of the entry that was tapped.
                final String link = this.source.get(this.index).url;

                AppSettings settings = media.seriesHolder.adapter.settings;

                final Media callback = this.media;

                final MediaSource stream = callback.getVideos().get(this.index);

                // The launcher receives only the server URL picked by index and the Media given to
                // the constructor.
                PlaybackLauncher.launchStream(context, link, callback);

                // Unlike mode 0, this hide runs whenever launchStream returns without throwing.
                this.dialog.hide();
                break;
            }
        }
    }

    public ExternalPlayerClickListener(AnimeServerPresenter callback, ArrayList<ServerItem> source, int index_position, History media, Dialog dialog) {
        this.mode = 0;
        this.callback = callback;
        this.source = source;
        this.media = media;
        this.index = index_position;
        this.dialog = dialog;
    }
}
