/*
 * Reacts to a choice in the subtitle dialog by starting a background download of that item's URL
 * to subs.zip in the player's external files folder. The download task is given a
 * SubtitleDownloadCallback2 bound to the same list and index, which unzips and loads the file when
 * the download finishes. Meanwhile a toast asks the user to wait, and the player's dialogs and
 * this dialog are closed.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import app.ui.listeners.SubtitleDownloadTask;
import subtitles.SubtitleItem;

import com.elvatia.R;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleChoiceListener implements DialogInterface.OnClickListener {
   public final SubtitleCallback owner;
   public final List subtitles;

   public SubtitleChoiceListener(SubtitleCallback owner, ArrayList subtitles) {
      this.owner = owner;
      this.subtitles = subtitles;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      SubtitleCallback owner = this.owner;
      String absolutePath = Environment.getDataDirectory().getAbsolutePath();
      EasyPlexMainPlayer player = owner.player;
      String zipPath = player.getExternalFilesDir(absolutePath) + "/subs.zip";
      // The task's single parameter is this one-element array, filled with the chosen item's URL
      // before execute.
      String[] urls = new String[1];
      List subtitles = this.subtitles;
      // The clicked row number is used as the index into subtitles, so the dialog's rows must
      // follow the list order.
      SubtitleDownloadCallback2 callback = new SubtitleDownloadCallback2(owner, (ArrayList) subtitles, which);
      AsyncTask<String, String, String> task = new SubtitleDownloadTask(zipPath, callback);
      urls[0] = ((SubtitleItem) subtitles.get(which)).getUrl();
      task.execute(urls);
      // Duration 1 equals Toast.LENGTH_LONG; the label and the string resource are joined with no
      // separator.
      Toast.makeText(player, "The " + ((SubtitleItem) subtitles.get(which)).getLabel()
            + player.getString(R.string.ready_5sec), 1).show();
      EasyPlexMainPlayer selfReference = player.selfReference;
      // When selfReference is null, only the clicked dialog is dismissed.
      if (selfReference != null) {
         selfReference.dismissDialogs();
      }

      // Only srt, vtt and ssa are loaded, by the download callback once the file is unzipped.

      dialog.dismiss();
   }
}
