package app.vallevo;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.vallevo.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

/**
 * Receives the links resolved for a latest episode: several qualities are offered in a list
 * (StreamSourceDialogClickListener plays the chosen one), a single one is streamed at once.
 */
public final class EpisodeDetailsPresenter implements InterstitialAdHelper.AdHelperBinding {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeDetailsPresenter(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    public final void onSuccess(ArrayList<ServerItem> sources, boolean multiQuality) {
        if (sources == null || sources.isEmpty()) {
            onError();
            return;
        }
        if (!multiQuality) {
            activity.startStream(episode, sources.get(0).url);
            return;
        }
        CharSequence[] labels = new CharSequence[sources.size()];
        for (int i = 0; i < sources.size(); i++) {
            labels[i] = sources.get(i).quality;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
        builder.setTitle(activity.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(labels, new StreamSourceDialogClickListener(this, sources, episode));
        builder.show();
    }

    public final void onError() {
        PlaybackLauncher.showToast(activity.getApplicationContext(), "Error");
    }
}
