/*
 * Continues the subtitle chain once the archive is on disk. A zip handle opened by the bare name
 * subs.zip is asked for an entry named by the full download path; if that lookup finds one, the
 * entry is removed and nothing is loaded. Otherwise the chosen item's format picks the output name
 * and the step that runs next. Any ZipException from these steps propagates to the caller, and the
 * load step then does not run.
 */
package app.callbacks;

import android.content.Context;
import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.SubtitleDownloadTask;
import subtitles.SubtitleItem;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import net.lingala.zip4j.exception.ZipException;

/**
 * Runs when SubtitleDownloadTask finishes. It extracts the chosen entry as 1.srt, 1.vtt or 1.ssa
 * into the external data folder, then runs the format's runnable that loads it.
 */
public final class SubtitleDownloadCallback2 implements SubtitleDownloadTask.Callback {
   /**
    * Index of the chosen item in subtitles, as passed by the dialog click.
    */
   public final int index;
   public final SubtitleCallback owner;
   public final List subtitles;

   public SubtitleDownloadCallback2(SubtitleCallback owner, ArrayList subtitles, int index) {
      this.owner = owner;
      this.subtitles = subtitles;
      this.index = index;
   }

   @Override
   public final void onDownloadComplete(File file) throws ZipException {
      SubtitleCallback owner = this.owner;
      Log.i("EasyPlexMainPlayer", "file download completed");
      // This handle is separate from the downloaded file and is used only for the header lookup
      // and the removal below.
      ZipFile archive = new ZipFile("subs.zip");
      String absolutePath = Environment.getDataDirectory().getAbsolutePath();
      Context context = owner.player;
      FileHeader header = archive.getFileHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");
      if (header != null) {
         archive.removeFile(header);
      } else {
         List subtitles = this.subtitles;
         int index = this.index;
         // Formats are compared exactly and case-sensitively, so an item whose format is none of
         // srt, vtt or ssa passes every branch, and nothing is extracted or loaded.
         if ("srt".equals(((SubtitleItem) subtitles.get(index)).getFormat())) {
            // The entry is read from the downloaded file by the item's entry name; if that entry
            // is missing, a ZipException is thrown before the load step.
            new ZipFile(file)
                  .extractFile(((SubtitleItem) subtitles.get(index)).getEntryName(),
                        String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                        "1.srt");
            Log.i("EasyPlexMainPlayer", "file unzip completed");
            // run is called directly, so loading happens on whichever thread delivered this
            // callback, not on a new one.
            new PlayerSourceRunnable(owner, (ArrayList) subtitles, index).run();
         } else if ("vtt".equals(((SubtitleItem) subtitles.get(index)).getFormat())) {
            new ZipFile(file)
                  .extractFile(((SubtitleItem) subtitles.get(index)).getEntryName(),
                        String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                        "1.vtt");
            Log.i("EasyPlexMainPlayer", "file unzip completed");
            new PlayerStartTask(owner, (ArrayList) subtitles, index).run();
         } else if ("ssa".equals(((SubtitleItem) subtitles.get(index)).getFormat())) {
            new ZipFile(file)
                  .extractFile(((SubtitleItem) subtitles.get(index)).getEntryName(),
                        String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                        "1.ssa");
            Log.i("EasyPlexMainPlayer", "file unzip completed");
            new PlayerTask(owner, (ArrayList) subtitles, index).run();
         }
      }
   }
}
