package app.vallevo;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.vallevo.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.playback.actions.DispatchActionClickListener;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;
import ui.listeners.ActionClickListener;
import ui.listeners.ShippingClickListener;

/**
 * Receives the links resolved for a latest episode: several qualities are offered in a list
 * (StreamSourceDialogClickListener plays the chosen one), a single one is streamed at once, or,
 * when the settings let the user pick the player (player mode 1), offered in the player sheet.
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
            if (activity.settings.prefs().playerMode() == 1) {
                showPlayers(sources);
            } else {
                activity.startStream(episode, sources.get(0).url);
            }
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

    /** The player sheet (dialog_bottom_stream) for the episode's one link. */
    public final void showPlayers(ArrayList<ServerItem> sources) {
        Dialog dialog = PlaybackLauncher.playerSheet(activity);
        PlaybackLauncher.showPlayerSheet(dialog, new EpisodeSourcePlayClickListener(this, sources, episode, dialog),
                new ShippingClickListener(this, episode, sources, dialog, 1),
                new ActionClickListener(this, sources, episode, dialog, 2),
                new DispatchActionClickListener(this, sources, episode, dialog, 1));
    }

    public final void onError() {
        PlaybackLauncher.showToast(activity.getApplicationContext(), "Error");
    }
}
