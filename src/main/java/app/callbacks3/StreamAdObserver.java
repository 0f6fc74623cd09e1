package app.callbacks3;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;
import com.elvatia.data.local.entity.History;

import java.util.ArrayList;

import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.model.MediaSource;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

/**
 * The resolver's answer for a history episode's video picked in StreamChoiceListener (a host the
 * backend supports): several qualities are offered in a list; the pick (or the only link) plays
 * in the app's player from the history entry.
 */
public final class StreamAdObserver implements InterstitialAdHelper.AdHelperBinding {
    public final EpisodeSourceHolder holder;
    public final MediaSource source;
    public final History history;
    public final int index;

    public StreamAdObserver(EpisodeSourceHolder holder, MediaSource source, History history, int index) {
        this.holder = holder;
        this.source = source;
        this.history = history;
        this.index = index;
    }

    @Override
    public void onSuccess(ArrayList<ServerItem> servers, boolean multiple) {
        if (servers == null || servers.isEmpty()) {
            onError();
        } else if (multiple) {
            CharSequence[] names = new CharSequence[servers.size()];
            for (int i = 0; i < servers.size(); i++) {
                names[i] = servers.get(i).quality;
            }
            new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(holder.adapter.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(names, (dialog, which) -> HistoryAdapter.MediaDetailsHolder.playEpisode(holder.details, source, history, index, servers.get(which).url))
                    .show();
        } else {
            HistoryAdapter.MediaDetailsHolder.playEpisode(holder.details, source, history, index, servers.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.adapter.context, R.string.episode_no_links, Toast.LENGTH_SHORT).show();
    }
}
