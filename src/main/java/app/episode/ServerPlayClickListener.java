/*
 * Handles a tap on a server entry shown for a series item. It takes that server's URL by the
 * stored position and passes it to the playback launcher, together with an episode taken from the
 * media and the adapter's context, then hides the dialog.
 */
package app.episode;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elvatia.data.local.entity.Media;

import app.model.Episode;
import app.episode.CarouselAdapter.SeriesDetailsHolder;
import app.episode.CarouselAdapter.SeriesDetailsHolder.ItemHolder;
import app.video.model.ServerItem;
import app.settings.AppSettings;
import app.ui.listeners.PlaybackLauncher;

import java.util.ArrayList;

public final class ServerPlayClickListener implements View.OnClickListener {
    public final ItemHolder holder;
    public final ArrayList<ServerItem> servers;
    public final int position;
    public final Media media;
    public final Dialog dialog;

    public ServerPlayClickListener(final ItemHolder holder,
                                   final ArrayList<ServerItem> servers,
                                   final int position, final Media media, final Dialog dialog) {
        this.holder = holder;
        this.servers = servers;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        final SeriesDetailsHolder owner =  this.holder.owner;
        final Context context = owner.adapter.context;
        final String server = servers.get(position).url;
        // The episode is always the first episode of the first source group, whichever server was
        // tapped, and an empty group list or episode list makes get throw.
        final Episode episode = media.getSourceGroups().get(0).getEpisodes().get(0);
        final AppSettings settings = owner.adapter.settings;

        PlaybackLauncher.playEpisodeServer(context, server, episode);
        dialog.hide();
    }
}
