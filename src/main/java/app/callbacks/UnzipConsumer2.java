/*
 * Consumer that extracts one zip entry, given as a FileHeader, from the stored zip file into the
 * loader's external files directory, always naming the output "1.srt". A ZipException is printed
 * and not rethrown, so the caller sees no failure.
 */
package app.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class UnzipConsumer2 implements Consumer {
    public final SubtitleLoader context;
    public final File zipFile;

    public UnzipConsumer2(SubtitleLoader subtitleLoader, File file) {
        this.context = subtitleLoader;
        this.zipFile = file;
    }

    @Override
    public final void accept(Object obj) {
        SubtitleLoader subtitleLoader = this.context;
        File file = this.zipFile;
        net.lingala.zip4j.model.FileHeader zipEntryBase = (net.lingala.zip4j.model.FileHeader) obj;
        // Dereferences the loader so a null loader fails here with NullPointerException.
        subtitleLoader.getClass();
        try {
            // The path of Environment.getDataDirectory() is used as the type subdirectory passed
            // to getExternalFilesDir. Every entry is written under the same name, "1.srt".
            new net.lingala.zip4j.ZipFile(file).extractFile(zipEntryBase.getFileName(), String.valueOf(subtitleLoader.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
            Log.i("TAG", "file unzip completed");
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }
}
