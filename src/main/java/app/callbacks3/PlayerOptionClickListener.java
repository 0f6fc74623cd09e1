/*
 * Click handler for a stream row. It takes the StreamLink at index from an episode's streams,
 * launches it with PlaybackLauncher.launchStream together with app settings, and hides the dialog.
 * Mode 0 reads the first episode of a MediaSource and uses the EpisodeSourceHolder's context and
 * settings. Any other mode uses an Episode directly, with the comments fragment's context and
 * settings.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import app.vallevo.CommentsFragment;
import app.ui.listeners.PlaybackLauncher;
import app.model.Episode;
import app.model.StreamLink;
import app.settings.AppSettings;
import app.model.MediaSource;

public final class PlayerOptionClickListener implements View.OnClickListener {
   public final int mode; // 0 = media source holder, otherwise comments episode holder
   public final Object target;
   public final Object data;
   /**
    * Indexes the episode's stream list rather than a server list, so it must be below that list's
    * size.
    */
   public final int index;
   public final Dialog dialog;



   public PlayerOptionClickListener(Object target, Object data, int index, Dialog dialog, int mode) {
      this.mode = mode;
      this.target = target;
      this.data = data;
      this.index = index;
      this.dialog = dialog;
   }

   @Override
	public final void onClick(View v) {
      Episode ep;
      switch (mode) {
         case 0:
            HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder sourceHolder = (HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder) this.target;
            HistoryAdapter.MediaDetailsHolder details = sourceHolder.details;
            MediaSource source = ((MediaSource) this.data);
            // Only the first episode of the source is considered; an empty list fails here.
            Episode episode = (Episode) source.getEpisodes().get(0);
            StreamLink streamLink = (StreamLink) episode.getStreams().get(this.index);
            String link = streamLink.getUrl();
            AppSettings settings = details.helper.settings;
            PlaybackLauncher.launchStream(details.helper.context, link, episode, settings);
            dialog.hide();
            break;
         // Any mode but 0 expects target to be a CommentsFragment.EpisodeViewHolder and data to be
         // an Episode.
         default:
            CommentsFragment.EpisodeViewHolder holder = (CommentsFragment.EpisodeViewHolder) this.target;
            CommentsFragment fragment = holder.fragment;
            ep = ((Episode) this.data);
            PlaybackLauncher.launchStream(fragment.context, ((StreamLink) ep.getStreams().get(this.index)).getUrl(), ep, fragment.settings);
            dialog.hide();
      }
   }


}
