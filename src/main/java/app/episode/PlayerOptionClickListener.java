/*
 * Opens the EasyPlexMainPlayer activity for one stream link of a media item when a player option
 * is tapped. It builds a MediaLink under the extra key easyplex_media_key from the media's id,
 * name and poster, the given link and index, and the label, detail and type of streamInfo. It also
 * passes the Media itself under movie. The activity is started from the carousel adapter's
 * context, and the dialog is then hidden.
 */
package app.episode;

import app.episode.CarouselAdapter.SeriesDetailsHolder;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.model.MediaSource;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import app.media.MediaLink;

public final class PlayerOptionClickListener implements View.OnClickListener{

    public final SeriesDetailsHolder holder;
    public final Media media;
    public final MediaSource streamInfo;
    public final int index;
    public final String link;
    public final Dialog dialog;

    public PlayerOptionClickListener(SeriesDetailsHolder holder, Media media, String link, int index, MediaSource streamInfo, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.link = link;
        this.index = index;
        this.streamInfo = streamInfo;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CarouselAdapter adapter = holder.adapter;
        String poster = media.getPosterPath();
        String name = media.getName();
        Intent intent = new Intent(holder.adapter.context, EasyPlexMainPlayer.class);
        // MediaLink.create takes its arguments by position. The streaming type string, the link,
        // the index and the three streamInfo values must stay in these slots; the remaining
        // arguments are left null or zero.
        intent.putExtra("easyplex_media_key",
                MediaLink.create(
                        media.getId(),
                        null,
                        null,
                        "streaming",
                        name,
                        link,
                        poster,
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
                        index,
                        null,
                        null,
                        0,
                        0,
                        null,
                        null,
                        0.0f,
                        streamInfo.getSourceLabel(),
                        streamInfo.getSourceDetail(),
                        streamInfo.getSourceType()
                ));
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
        // hide makes the dialog invisible without dismissing it.
        dialog.hide();
    }
}
