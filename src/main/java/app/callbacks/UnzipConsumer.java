/*
 * A Consumer applied to zip entry headers. Each call extracts that entry from the archive at
 * directory into the player's external files directory under the fixed name 1.vtt, then logs
 * completion. Every entry passed in is written under that same name.
 */
package app.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

public final class UnzipConsumer implements Consumer {
    public final SubtitleDownloadObserver owner;
    public final File directory;

    public UnzipConsumer(SubtitleDownloadObserver owner, File directory) {
        this.owner = owner;
        this.directory = directory;
    }

    @Override
    public final void accept(Object t) {
        FileHeader fileHeader =
                (FileHeader) t;
        try {
            // The archive is opened anew on every call; the output folder is the text form of the
            // path getExternalFilesDir returns.
            new ZipFile(directory)
                    .extractFile(
                            fileHeader.getFileName(),
                            String.valueOf(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.vtt");
        } catch (ZipException e) {
            e.printStackTrace();
            return;
        }
        Log.i("TAG", "file unzip completed");
    }

}
