/*
 * Server choice handler for a list dialog, built by one of two constructors that fix type. The
 * movie constructor sets type 0, and onClick then calls playServer on StreamingetailsActivity with
 * the index, media and a String value. The episode constructor sets type 1, and onClick opens the
 * web player with the link at position index of the first episode's links. Both paths hide the
 * dialog.
 */
package com.elvatia.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.episode.LatestEpisodes;

import app.episode.SeasonHolder;
import app.settings.AppSettings;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import app.model.Episode;
import app.model.StreamLink;

public final class ServerPickClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object source;
    public final int index;
    public final Object value;
    public final Dialog dialog;

    /**
     * The fields are untyped so both constructors can share them; onClick casts them back
     * according to type.
     */
    public ServerPickClickListener(StreamingetailsActivity owner, Media source, String value, int index, Dialog dialog) {
        type = 0;
        this.owner = owner;
        this.source = source;
        this.value = value;
        this.index = index;
        this.dialog = dialog;
    }

    public ServerPickClickListener(int index, Dialog dialog, LatestEpisodes value, MediaSource source, SeasonHolder owner) {
        type = 1;
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final Dialog dialog = this.dialog;
        Object value = this.value;
        int index = this.index;
        final Object source = this.source;
        Object owner = this.owner;
        switch (type) {
            case 0:
                final int mode = StreamingetailsActivity.mode;
                final StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) owner;
                Media media = (Media) source;
                String movieId = (String) value;
                streamingetailsActivity.playServer(index, media, movieId);
                dialog.hide();
                break;
            default:
                SeasonHolder holder = (SeasonHolder) owner;
                Context context = (holder.viewHolder.adapter).context;
                MediaSource mediaSource = (MediaSource) source;
                // Only the first episode of the source is used, and index must fall within its
                // links list, e.g. index 2 needs at least three links, or get throws.
                String link = ((StreamLink) ((Episode) mediaSource.getEpisodes().get(0)).getLinks().get(index)).getLink();
                AppSettings settings = (holder.viewHolder.adapter).settings;
                PlaybackLauncher.launchEpisodeWebPlayer(context, link, (LatestEpisodes) value);
                dialog.hide();
                break;
        }
    }
}
