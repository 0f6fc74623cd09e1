package downloads;

import android.widget.Toast;


import com.elvatia.R;

import java.util.ArrayList;

import app.ads.MultiActionClickListener2;
import app.model.MediaSource;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;
import app.ui.listeners.PlaybackLauncher;

/**
 * A download row's host page, resolved while the settings offer download options: for the
 * playable link (the user picks a quality when there are several) the options sheet (app, ADM,
 * 1DM) is shown, as for a plain link.
 */
public final class OptionsExtractionCallback implements InterstitialAdHelper.AdHelperBinding {
    public final DownloadsAdapter.ViewHolder holder;
    public final MediaSource source;

    public OptionsExtractionCallback(DownloadsAdapter.ViewHolder holder, MediaSource source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public void onSuccess(ArrayList<ServerItem> servers, boolean multiple) {
        if (!multiple) {
            showOptions(servers.get(0).url);
            return;
        }
        PlaybackLauncher.showQualities(holder.outer.context, servers, (dialog, which) -> showOptions(servers.get(which).url));
    }

    private void showOptions(String url) {
        new MultiActionClickListener2(2, holder, source.resolvedTo(url)).onClick(holder.label);
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, R.string.download_link_not_resolved, Toast.LENGTH_SHORT).show();
    }
}
