package downloads;

import android.widget.Toast;


import com.elvatia.R;

import java.util.ArrayList;

import app.model.MediaSource;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;
import app.ui.listeners.PlaybackLauncher;

/**
 * A download row's host page, resolved for a download without options: the playable link (the
 * user picks a quality when there are several) is downloaded in the app at once.
 */
public final class DirectExtractionCallback implements InterstitialAdHelper.AdHelperBinding {
    public final DownloadsAdapter.ViewHolder holder;
    public final MediaSource source;

    public DirectExtractionCallback(DownloadsAdapter.ViewHolder holder, MediaSource source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public void onSuccess(ArrayList<ServerItem> servers, boolean multiple) {
        if (!multiple) {
            holder.startDownload(source, servers.get(0).url);
            return;
        }
        PlaybackLauncher.showQualities(holder.outer.context, servers, (dialog, which) -> holder.startDownload(source, servers.get(which).url));
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, R.string.download_link_not_resolved, Toast.LENGTH_SHORT).show();
    }
}
