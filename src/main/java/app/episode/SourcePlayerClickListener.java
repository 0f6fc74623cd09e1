package app.episode;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.model.Episode;
import app.ui.listeners.PlaybackLauncher;
import app.vallevo.CastSourcesCallback;
import app.video.model.ServerItem;

/**
 * The player sheet's VLC button. Mode 1 (the only one built, by app.vallevo.QualityDialogClickListener):
 * the picked quality of a series episode goes to VLC, then the sheet is hidden.
 */
public final class SourcePlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList sources;
    public final int index;
    public final Object item;
    public final Dialog dialog;
    public final int mode;

    public SourcePlayerClickListener(Object owner, ArrayList sources, int index, Object item, Dialog dialog, int mode) {
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        CastSourcesCallback callback = (CastSourcesCallback) owner;
        PlaybackLauncher.playEpisodeWithVlc(callback.parent.fragment.context, ((ServerItem) sources.get(index)).url, (Episode) item);
        dialog.hide();
    }
}
