/*
 * Starts the episode player with a source's first episode and its stream link at the chosen index,
 * then hides the dialog. The owner is held as Object and cast by mode. Mode 0 takes the context
 * from the details holder behind an EpisodeSourceHolder. Any other mode uses the ValleVoHolder's
 * activity as the context.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.vallevo.ValleVoActivity;

import app.vallevo.ValleVoHolder;
import app.ui.listeners.PlaybackLauncher;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.model.Episode;
import app.model.MediaSource;
import app.settings.AppSettings;

public final class ValleVoPlayListener implements View.OnClickListener {

    /**
     * 0 expects an EpisodeSourceHolder owner; any other value expects a ValleVoHolder, and a
     * mismatch throws ClassCastException.
     */
    public final int mode;

    public final Object owner;

    public final MediaSource item;

    /**
     * Picks a stream link of the first episode: 1 means the second link. Past the end it throws
     * IndexOutOfBoundsException.
     */
    public final int index;

    public final Dialog dialog;

    public ValleVoPlayListener(
            Object owner,
            MediaSource item,
            int index,
            Dialog dialog,
            int mode
    ) {

        this.mode = mode;

        this.owner = owner;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0: {

                HistoryAdapter.MediaDetailsHolder holder =
                        ((HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder) owner).holder;

                AppSettings settings = holder.adapter.settings;

                // The adapter's context launches the player with episode 0's link at index and
                // episode 0 itself.
                PlaybackLauncher.startEpisodePlayer(
                        holder.adapter.context,

                        item.getEpisodes()
                                .get(
                                        0
                                ).getStreamLinks()
                                .get(
                                        index
                                ).getLink(),

                        item.getEpisodes()
                                .get(
                                        0
                                )
                );

                dialog.hide();
                return;
            }

            default: {

                ValleVoHolder holder =
                        ((ValleVoHolder) owner);

                // Runs for the first episode only. It starts the player with that episode and its
                // link at index, then hides the dialog. An empty list starts
                // nothing and leaves the dialog shown.
                for (Episode episode : item.getEpisodes()) {

                    // The link always comes from episode 0, which matches the loop variable
                    // because the break ends the loop after its first pass.
                    String link = item.getEpisodes()
                            .get(
                                    0
                            ).getStreamLinks()
                            .get(
                                    index
                            ).getLink();
                    // The holder's activity serves as the context for starting the player.
                    ValleVoActivity activity = holder.activity;
                    AppSettings settings = activity.settings;
                    PlaybackLauncher.startEpisodePlayer(

                            activity,
                            link,
                            episode
                    );

                    dialog.hide();
                    break;
                }
            }
        }
    }
}
