package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;

/**
 * Web Video Caster button of the player sheet CastSessionChoiceListener opens for a film entry's chosen
 * server (items = the servers, index = the clicked one); hides the sheet.
 */
public final class LocalWebCastListener implements View.OnClickListener {
    public final CastSessionHolder holder;
    public final ArrayList items;
    public final int index;
    public final Media media;
    public final Dialog dialog;
    public final int mode;

    public LocalWebCastListener(CastSessionHolder holder, ArrayList items, int index, Media media, Dialog dialog, int mode) {
        this.holder = holder;
        this.items = items;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        String url = ((ServerItem) items.get(index)).url;
        PlaybackLauncher.playMediaWithWebCast(holder.sourceHolder.details.helper.context, url, media);
        dialog.hide();
    }
}
