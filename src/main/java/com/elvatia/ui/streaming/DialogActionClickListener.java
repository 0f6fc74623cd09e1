/*
 * Dialog button handler whose target and data are untyped and read according to type. 0 plays a
 * movie link from StreamingetailsActivity through PlaybackLauncher's default launcher, and any
 * other value starts an episode through the season holder's inner view holder. Both paths hide the
 * dialog afterward.
 */
package com.elvatia.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.episode.LatestEpisodes;

import app.episode.CategoryAdapter;
import app.episode.SeasonHolder;
import app.ui.listeners.PlaybackLauncher;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;
    public final Dialog dialog;

    /**
     * target and data must match the classes that type expects, or the casts fail at click time.
     */
    public DialogActionClickListener(Object target, Object data, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                Media media = activity.media;
                PlaybackLauncher.launchMovieDefault(activity, (String) data, media, null);
                dialog.hide();
                break;
            default:
                SeasonHolder holder = (SeasonHolder) target;
                LatestEpisodes episodes = (LatestEpisodes) data;
                // The episode's link is what startEpisode receives as its id argument.
                String movieId = episodes.getLink();
                CategoryAdapter.SeasonHolderInner.startEpisode(holder.viewHolder, episodes, movieId);
                dialog.hide();
                break;
        }
    }
}
