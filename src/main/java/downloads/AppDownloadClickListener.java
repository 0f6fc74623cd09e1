package downloads;

import android.app.Dialog;
import android.view.View;

import app.model.MediaSource;

/**
 * The download options sheet's "with the app" choice (kind 0): the sheet closes and the row's link
 * is downloaded by the app.
 */
public final class AppDownloadClickListener implements View.OnClickListener {
    public final DownloadsAdapter.ViewHolder holder;
    public final MediaSource source;
    public final Dialog dialog;
    public final int kind;

    public AppDownloadClickListener(DownloadsAdapter.ViewHolder holder, MediaSource source, Dialog dialog, int kind) {
        this.holder = holder;
        this.source = source;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        holder.startDownload(source, source.getLink());
    }
}
