/*
 * Handles a pick in a quality list dialog for a media source. The clicked position n selects a
 * ServerItem from qualities, and its URL is then cast, offered through a bottom sheet of player
 * options, or played directly. A connected cast session always wins. Otherwise the stored player
 * type decides: 1 opens the bottom dialog, where each of the four option rows gets a listener
 * carrying the same holder, qualities, position and source. Any other value launches playback at
 * once through launchSource.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.elvatia.R;
import com.elvatia.data.local.entity.History;

import java.util.ArrayList;

import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.factory.ServiceFactory;
import app.ui.dialogs.DialogFactory;
import app.model.MediaSource;
import app.video.model.ServerItem;

public final class CastDialogClickListener implements DialogInterface.OnClickListener {
   public final ObserverHolder parent;
   public final MediaSource playlist;
   /**
    * Raw list whose elements are cast to ServerItem. The dialog's clicked position indexes into
    * it, so its order must match the labels the dialog showed.
    */
   public final ArrayList qualities;
   public final History history;
   /**
    * Passed on only to launchSource and to the in-app player row's listener; the cast path does
    * not read it.
    */
   public final int index;

   public CastDialogClickListener(ObserverHolder parent, MediaSource playlist, ArrayList qualities, History history, int index) {
      this.parent = parent;
      this.playlist = playlist;
      this.qualities = qualities;
      this.history = history;
      this.index = index;
   }

   @Override
	public final void onClick(DialogInterface dialogInterface, int n) {
      ObserverHolder holder = this.parent;
      EpisodeSourceHolder binder = holder.binder;
      // The cast session is looked up at click time rather than stored, so a session that
      // connected or dropped after the dialog opened is seen. A null result falls through to local
      // playback.
      CastSession sess = ServiceFactory.currentCastSession(binder.details.helper.context);
      MediaSource src = this.playlist;
      ArrayList qualities = this.qualities;
      History history = this.history;
      HistoryAdapter.MediaDetailsHolder details = binder.details;
      if (sess != null && sess.isConnected()) {
         String link = ((ServerItem) qualities.get(n)).url;
         HistoryAdapter.castSource(details.helper, src, link, sess, details.source.media, history);
         return;
      }
      int n2 = details.helper.settings.getPreferences().getPlayerType();
      int index = this.index;
      if (n2 == 1) {
         Dialog dialog = new Dialog(details.helper.context);
         WindowManager.LayoutParams params = MultiTypeHandler.createColoredLayoutParams(
                  DialogFactory.inflate(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
         CallbackAdapter.copyWindowAttributes(dialog, params);
         // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
         // anchored at the bottom.
         params.gravity = 80;
         params.width = -1;
         params.height = -1;
         LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
         LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
         LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
         LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
         StreamPickClickListener vlcClick = new StreamPickClickListener(holder, qualities, n, src, dialog, 0);
         vlc.setOnClickListener(vlcClick);
         StreamOptionClickListener mxClick = new StreamOptionClickListener(holder, qualities, n, src, dialog, 0);
         mxPlayer.setOnClickListener(mxClick);
         WebCastClickListener webClick = new WebCastClickListener(holder, qualities, n, src, dialog, 0);
         webCast.setOnClickListener(webClick);
         // Only the in-app player row receives history and index, and it needs the holder viewed
         // as a QualitySelectionHandler.
         HistoryClickListener easyClick = new HistoryClickListener((QualitySelectionHandler) holder, src, history, index, qualities, n, dialog);
         easyplexPlayer.setOnClickListener(easyClick);
         dialog.show();
         // Attributes are applied after show so that they act on the shown window. Show and
         // setAttributes run once more after the close button is wired.
         dialog.getWindow().setAttributes(params);
         View closeButton = dialog.findViewById(R.id.bt_close);
         DismissClickListener closeClick = new DismissClickListener(dialog, 0);
         closeButton.setOnClickListener(closeClick);
         dialog.show();
         dialog.getWindow().setAttributes(params);
         return;
      }
      // Any player type other than 1 skips the option sheet and plays the chosen URL straight
      // away.
      HistoryAdapter.MediaDetailsHolder.launchSource(details, src, history, index, ((ServerItem) qualities.get(n)).url);
   }
}
