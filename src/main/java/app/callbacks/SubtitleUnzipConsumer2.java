/*
 * Extracts one zip entry, given as a zip4j FileHeader, from the archive file into the player's
 * external files directory under the fixed name 1.ass. Each accept call opens the archive again. A
 * ZipException is printed and ends the call.
 */
package app.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class SubtitleUnzipConsumer2 implements Consumer {

    public final SubtitleSelectionObserver player;
    public final File archive;

    public SubtitleUnzipConsumer2(SubtitleSelectionObserver player, File archive) {
        this.player = player;
        this.archive = archive;
    }

    /** SubtitleCallbackHandler's owner, a SubtitleSelectionObserver seen as its SubtitleLoader. */
    public SubtitleUnzipConsumer2(SubtitleLoader owner, File zipFile) {
        // The owner must actually be a SubtitleSelectionObserver, or the cast throws
        // ClassCastException.
        this((SubtitleSelectionObserver) owner, zipFile);
    }

    @Override
    public final void accept(Object o) {
        SubtitleSelectionObserver observable;

        File d_media;

        net.lingala.zip4j.model.FileHeader entry;

        observable = this.player;
        d_media = this.archive;
        entry = (net.lingala.zip4j.model.FileHeader) o;

        // A ZipException returns early, so the completion log below is only written when
        // extraction succeeded.
        try {
            net.lingala.zip4j.ZipFile handler = new net.lingala.zip4j.ZipFile(d_media);
            // The target directory is the one the subs.zip download also uses, and the output name
            // is always 1.ass, so every entry passed in is written to the same path.
            handler.extractFile(entry.getFileName(), observable.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "", "1.ass");
        } catch (ZipException zipException) {
            zipException.printStackTrace();
            return;
        }

        Log.i("TAG", "file unzip completed");
    }
}
