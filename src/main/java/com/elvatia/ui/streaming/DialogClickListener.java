/*
 * Handles a click in a playback chooser dialog in one of three ways, chosen by actionType. 0 opens
 * the String payload as a stream for the details activity's media, 1 opens a latest episode by its
 * link, and any other value opens the String payload for a streaming list item's media. target and
 * payload are typed Object, so each must match its actionType or the casts throw
 * ClassCastException.
 */
package com.elvatia.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.episode.LatestEpisodes;

import app.episode.HomePresenter;

import app.ui.listeners.PlaybackLauncher;

import adapters.StreamingAdapter;

public final class DialogClickListener implements View.OnClickListener {
   public final int actionType;
   public final Object target;
   public final Object payload;
   public final Dialog dialog;

   public DialogClickListener(Object target, Object payload, Dialog dialog, int actionType) {
      this.actionType = actionType;
      this.target = target;
      this.payload = payload;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (actionType) {
         case 0:
            StreamingetailsActivity activity = (StreamingetailsActivity) target;
            Media media = activity.media;
            PlaybackLauncher.openStream(activity, (String) payload, media);
            // hide() keeps the dialog for reuse, while the default branch calls dismiss(), which
            // removes it.
            dialog.hide();
            break;
         case 1:
            LatestEpisodes episodes = (LatestEpisodes) payload;
            PlaybackLauncher.openEpisode(
               ((HomePresenter.EpisodeContext) target).outer.context,
               episodes.getLink(),
               episodes
            );
            dialog.hide();
            break;
         default:
            StreamingAdapter.ViewHolder holder = (StreamingAdapter.ViewHolder) target;
            PlaybackLauncher.openMedia(
               holder.outer.context,
               (String) payload,
               holder.outer.media,
               holder.outer.appSettings, null,
               false
            );
            dialog.dismiss();
      }
   }
}
