/*
 * Click handler for one quality row that starts playback of the URL at index in qualities and then
 * hides the dialog. Mode 0, set by the first constructor, launches the first episode of a
 * MediaSource through PlaybackLauncher.launch. Mode 1 passes the URL and a LatestEpisodes item to
 * the fragment's season holder.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.episode.CategoryAdapter;
import app.episode.EpisodeFragment;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.model.Episode;
import app.model.MediaSource;
import app.video.model.ServerItem;

public final class EpisodeClickListener implements View.OnClickListener {
	public final int mode; // 0 = media source episode, 1 = latest episode
	public final InterstitialAdHelper.AdHelperBinding owner;
   public final Object data;
   public final ArrayList qualities;
   /**
    * Indexes qualities to pick the server. It never selects an episode.
    */
   public final int index;
   public final Dialog dialog;
	
   public EpisodeClickListener(QualityPickerCallback owner, ArrayList qualities, int index, MediaSource data, Dialog dialog) {
		this.mode = 0;
      this.owner = owner;
      this.qualities = qualities;
      this.index = index;
      this.data = data;
      this.dialog = dialog;
	}
   public EpisodeClickListener(int index, Dialog dialog, LatestEpisodes data, ArrayList qualities, EpisodeFragment owner) {
		this.mode = 1;
      this.owner = owner;
      this.data = data;
      this.qualities = qualities;
      this.index = index;
      this.dialog = dialog;
	}
	
   @Override
	public final void onClick(View v) {
		switch (mode) {
         case 0:
            EpisodeSourceHolder binder = ((QualityPickerCallback) owner).binder;
            HistoryAdapter.MediaDetailsHolder details = binder.details;
            String link = ((ServerItem) qualities.get(index)).url;
            // Only the first episode of the source is used, so an empty episode list fails at
            // get(0).
            Episode episode = (Episode) ((MediaSource) data).getEpisodes().get(0);
            PlaybackLauncher.launch(details.helper.context, link, episode);
            dialog.hide();
            break;
         // Reached only in mode 1, where owner is an EpisodeFragment and data is a LatestEpisodes.
         default:
            EpisodeFragment fragment = (EpisodeFragment) owner;
            String link2 = ((ServerItem) qualities.get(index)).url;
            CategoryAdapter.SeasonHolderInner.select(fragment.holder, (LatestEpisodes) data, link2);
            dialog.hide();
		}
	}

}
