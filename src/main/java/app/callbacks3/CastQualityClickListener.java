/*
 * Click handler for one quality row. It reads the URL of the ServerItem at position in qualities,
 * starts playback through MediaDetailsHolder, then hides the dialog. The constructor used fixes
 * mode. Mode decides how owner is cast to reach the details holder, and whether media is a Media
 * or a MediaSource.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.video.api.InterstitialAdHelper;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.model.MediaSource;
import app.video.model.ServerItem;

public final class CastQualityClickListener implements View.OnClickListener {
   public final int mode; // 0 = media, 1 = media source
   public final InterstitialAdHelper.AdHelperBinding owner;
   /**
    * Holds a Media in mode 0 and a MediaSource in mode 1. onClick casts it by mode, so a mismatch
    * throws ClassCastException.
    */
   public final Object media;
   /**
    * Passed unchanged to playSource or playEpisode as their index argument; it is separate from
    * position, which picks the server.
    */
   public final int index;
   public final History history;
   public final ArrayList qualities;
   public final int position;
   public final Dialog dialog;

   public CastQualityClickListener(QualitySelectCallback owner, Media media, int index, History history, ArrayList qualities, int position, Dialog dialog) {
      this.mode = 0;
      this.owner = owner;
      this.media = media;
      this.index = index;
      this.history = history;
      this.qualities = qualities;
      this.position = position;
      this.dialog = dialog;
   }
   public CastQualityClickListener(QualityPickerCallback owner, MediaSource source, History history, int i, ArrayList q, int x, Dialog dialog) {
      this.mode = 1;
      this.owner = owner;
      this.media = source;
      this.index = i;
      this.history = history;
      this.qualities = q;
      this.position = x;
      this.dialog = dialog;
   }
   @Override
	public final void onClick(View v) {
      switch (mode) {
         case 1: // media source
            EpisodeSourceHolder binder = ((QualityPickerCallback) owner).binder;
            String link = ((ServerItem) qualities.get(position)).url;
            HistoryAdapter.MediaDetailsHolder.playSource(binder.details, (MediaSource) media, history, index, link);
            // hide leaves the dialog object intact, unlike dismiss, so its holder can show it
            // again.
            dialog.hide();
            break;
         // Any mode but 1 lands here, and owner must then be a QualitySelectCallback.
         default: // media
            HistoryAdapter.MediaDetailsHolder.MovieSourceHolder sourceHolder = ((QualitySelectCallback) owner).owner;
            HistoryAdapter.MediaDetailsHolder details = sourceHolder.details;
            String mediaLink = ((ServerItem) qualities.get(position)).url;
            HistoryAdapter.MediaDetailsHolder.playEpisode(details, (Media) media, index, history, mediaLink);
            dialog.hide();
      }
   }

}
