/*
 * Extracts one archive entry, passed in as a FileHeader, from a fixed zip file into the external
 * files folder of the load observer's player, saving it as 1.srt. A ZipException is logged at
 * error level with its stack trace and ends the call. Only success logs the completion message.
 */
package app.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

public final class SrtSubtitleUnzipperAlt implements Consumer {
   public final SubtitleLoadObserver owner;
   public final File zipFile;

   public SrtSubtitleUnzipperAlt(SubtitleLoadObserver owner, File zipFile) {
      this.owner = owner;
      this.zipFile = zipFile;
   }

   @Override
   public final void accept(Object value) {
      SubtitleLoadObserver owner = this.owner;
      File zipFile = this.zipFile;
      // The value must be a FileHeader naming an entry of zipFile; a different type fails this
      // cast.
      FileHeader header = (FileHeader) value;

      // The fixed name 1.srt puts the result at the same path each time, whatever the entry is
      // called in the archive.
      try {
         new ZipFile(zipFile)
               .extractFile(header.getFileName(),
                     String.valueOf(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                     "1.srt");
      } catch (ZipException e) {
         Log.e("TAG", "file unzip failed", e);
         return;
      }

      Log.i("TAG", "file unzip completed");
   }
}
