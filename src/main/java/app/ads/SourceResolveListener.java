package app.ads;

import android.widget.Toast;


import com.elvatia.R;

import java.util.ArrayList;

import app.model.MediaSource;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;
import app.ui.listeners.PlaybackLauncher;

/**
 * What the resolver answers for a stream source of the player's list (StreamActionClickListener
 * kind 0): with several qualities the user picks one, else the first link plays in the player.
 */
public final class SourceResolveListener implements InterstitialAdHelper.AdHelperBinding {

    public final StreamSourceAdapter.SourceViewHolder holder;
    public final MediaSource stream;

    public SourceResolveListener(StreamSourceAdapter.SourceViewHolder holder, MediaSource stream) {
        this.holder = holder;
        this.stream = stream;
    }

    @Override
    public void onSuccess(ArrayList<ServerItem> servers, boolean multiple) {
        StreamSourceAdapter adapter = holder.owner;
        if (servers == null || servers.isEmpty()) {
            onError();
        } else if (multiple) {
            PlaybackLauncher.showQualities(adapter.context, servers, (dialog, which) -> adapter.playLink(stream, servers.get(which).url));
        } else {
            adapter.playLink(stream, servers.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
