/*
 * A per-entry consumer for forEach over an archive's headers. Each entry is extracted from the
 * downloaded archive as 1.vtt into files/data in the player's external storage, the folder whose
 * 1.vtt path the player is pointed at for vtt tracks.
 */
package app.callbacks;

import android.os.Environment;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class SubtitleUnzipListener implements Consumer
{
    /**
     * Only its player is read, to find the destination folder.
     */
    public final SubtitleLoadObserver downloader;

    public final File zipFile;

    public SubtitleUnzipListener(SubtitleLoadObserver downloader, File zipFile)
    {
        this.downloader = downloader;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object o)
    {
        SubtitleLoadObserver downloader0 = this.downloader;
        File file = this.zipFile;
        // The header supplies only the entry name. The bytes come from zipFile, which can be a
        // different archive from the one the headers were listed from.
        FileHeader entry = (FileHeader) o;
        downloader0.getClass();
        try
        {
            // A new ZipFile is opened for every entry, and each extraction overwrites the same
            // 1.vtt target name.
            ZipFile zipArchive = new ZipFile(file);
            zipArchive.extractFile(entry.getFileName(), String.valueOf(downloader0.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
            Log.i("TAG", "file unzip completed");
        }
        catch (ZipException e)
        {
            // A ZipException is logged as an error; "file unzip completed" is logged only
            // when extraction succeeded.
            Log.e("TAG", "file unzip failed", e);
        }
    }
}
