/*
 * Click handler that opens the URL of the ServerItem at index in items and then hides the dialog.
 * Mode 0 treats target as a QualityPickerCallback and data as a MediaSource, whose first episode
 * goes to PlaybackLauncher.openEpisode. Any other mode treats target as an EpisodeFragment and
 * data as a LatestEpisodes, passed to openLatestEpisode with the category adapter's context.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.Context;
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

public final class QualityClickListener implements View.OnClickListener {
   public final int mode; // 0 = media source episode, otherwise latest episode
   public final InterstitialAdHelper.AdHelperBinding target;
   public final ArrayList items;
   public final int index;
   /**
    * A MediaSource in mode 0 and a LatestEpisodes otherwise. A mismatch throws ClassCastException
    * in onClick.
    */
   public final Object data;
   public final Dialog dialog;
   public QualityClickListener(InterstitialAdHelper.AdHelperBinding target, ArrayList items, int index, Object data, Dialog dialog, int mod) {
      this.mode = mod;
      this.target = target;
      this.items = items;
      this.index = index;
      this.data = data;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch (mode) {
         case 0:
            EpisodeSourceHolder binder = ((QualityPickerCallback) this.target).binder;
            Context context = binder.details.helper.context;
            String link = ((ServerItem) items.get(index)).url;
            // Only the first episode is used; the click index chooses the server, not the episode.
            Episode episode = (Episode) ((MediaSource) data).getEpisodes().get(0);
            PlaybackLauncher.openEpisode(context, link, episode);
            dialog.hide();
            break;

         // Any mode other than 0 runs this branch.
         default:
            CategoryAdapter.SeasonHolderInner holder = ((EpisodeFragment) this.target).holder;
            CategoryAdapter adapter = holder.adapter;
            Context adapterContext = adapter.context;
            String latestLink = ((ServerItem) items.get(index)).url;
            PlaybackLauncher.openLatestEpisode(adapterContext, latestLink, (LatestEpisodes) data);
            dialog.hide();
      }
   }

}
