package app.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * Extracts each entry of the downloaded subtitle zip into the player's external data folder under
 * the fixed name 1.srt (kind 0, the only kind SubtitleDownloadCallback creates).
 */
public final class SubtitleFileHandler implements Consumer {
    public final SubtitleDownloadObserver owner;
    public final File zipFile;
    public final int kind;

    public SubtitleFileHandler(SubtitleDownloadObserver owner, File zipFile, int kind) {
        this.owner = owner;
        this.zipFile = zipFile;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        FileHeader header = (FileHeader) value;
        try {
            new ZipFile(zipFile).extractFile(header.getFileName(),
                    String.valueOf(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.srt");
            Log.i("TAG", "file unzip completed");
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }
}
