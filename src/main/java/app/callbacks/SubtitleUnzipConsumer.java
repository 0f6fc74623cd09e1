/*
 * Extracts one zip entry per call from the given archive into the loader's player external files
 * folder, always under the name 1.vtt.
 */
package app.callbacks;

import android.os.Environment;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class SubtitleUnzipConsumer implements Consumer
{
    /**
     * Only its player is used, to resolve the destination directory.
     */
    public final SubtitleLoader downloader;

    public final File zipFile;

    public SubtitleUnzipConsumer(SubtitleLoader downloader, File zipFile)
    {
        this.downloader = downloader;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object o)
    {
        SubtitleLoader downloader0 = this.downloader;
        File file = this.zipFile;
        // Every entry is written to the same 1.vtt name, so applying this to an archive with
        // several entries sends them all to one file.
        FileHeader entry = (FileHeader) o;
        downloader0.getClass();
        // Only ZipException is caught here. Any other exception from opening or extracting
        // propagates to the caller of accept.
        try
        {
            // A failed extraction is only printed. The completion line below is logged only on success.
            new ZipFile(file).extractFile(entry.getFileName(), String.valueOf(downloader0.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
        }
        catch (ZipException e)
        {
            e.printStackTrace();
            return;
        }
        Log.i("TAG", "file unzip completed");
    }
}
