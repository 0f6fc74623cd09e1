/*
 * Extracts one archive entry, passed in as a FileHeader, from a fixed zip file into the player's
 * external files folder and saves it as 1.vtt. It can also be built from a SubtitleLoader, which
 * is cast to SubtitleSelectionObserver. A ZipException is printed and swallowed, so callers never
 * see the failure.
 */
package app.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

public final class VttSubtitleUnzipper implements Consumer {
   public final SubtitleSelectionObserver owner;
   public final File zipFile;

   public VttSubtitleUnzipper(SubtitleSelectionObserver owner, File zipFile) {
      this.owner = owner;
      this.zipFile = zipFile;
   }

   /** SubtitleCallbackHandler's owner, a SubtitleSelectionObserver seen as its SubtitleLoader. */
   public VttSubtitleUnzipper(SubtitleLoader owner, File zipFile) {
      // A SubtitleLoader of any other class fails this cast with a ClassCastException at
      // construction, before any extraction is attempted.
      this((SubtitleSelectionObserver) owner, zipFile);
   }

   @Override
   public final void accept(Object value) {
      SubtitleSelectionObserver owner = this.owner;
      File zipFile = this.zipFile;
      // The value must be a FileHeader naming an entry of zipFile; a different type fails the
      // cast.
      FileHeader header = (FileHeader) value;

      try {
         new ZipFile(zipFile)
               .extractFile(header.getFileName(),
                     String.valueOf(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                     "1.vtt");
         // Logging inside the try means only a successful extraction reports completion.
         Log.i("TAG", "file unzip completed");
      } catch (ZipException e) {
         e.printStackTrace();
      }
   }
}
