/*
 * Routes a server choice by mode. Mode 0 plays a movie from the video at index of a Media, then
 * hides the dialog. Any other mode reports the choice for an Episode to a ServerAdapter callback,
 * then hides the dialog.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.model.Episode;
import app.video.model.ServerItem;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder.MovieSourceHolder;
import app.vallevo.ServerAdapter;

public final class ServerSelectClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Holds a History in mode 0, but a list of ServerItem entries in every other mode.
     */
    public final Object history;
    /**
     * Cast to MovieSourceHolder in mode 0 and to ServerAdapter otherwise.
     */
    public final Object holder;
    public final Object media;
    public final Dialog dialog;
    public final int mode;

    public ServerSelectClickListener(int index, int mode, Dialog dialog, Object holder, Object media, Object history) {
        this.index = index;
        this.history = history;
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0:
                MovieSourceHolder movieHolder = (MovieSourceHolder) holder;
                Media movieMedia = (Media) media;
                HistoryAdapter.MediaDetailsHolder.playMovie(
                    movieHolder.details,
                    movieMedia,
                    index,
                    (History) history,
                    movieMedia.getVideos().get(index).getLink()
                );
                dialog.hide();
                return;
            default:
                ServerAdapter adapterHolder = (ServerAdapter) holder;
                Episode episodeMedia = (Episode) media;
                adapterHolder.callback.onServerSelected(
                    index,
                    ((ArrayList<ServerItem>) history).get(0).url,
                    episodeMedia,
                    episodeMedia.getVideos().get(index)
                );
                dialog.hide();
        }
    }
}
