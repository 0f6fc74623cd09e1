/*
 * Starts a subtitle download when a track is picked from the list dialog. The chosen track's URL
 * is saved to subs.zip under the app's external files directory, a toast names the track, and the
 * dialog closes.
 */
package app.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import com.elvatia.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.SubtitleDownloadTask;
import app.subtitles.SubtitleTrack;

public final class SubtitleDownloadClickListener implements DialogInterface.OnClickListener {

    public final List key;

    public final SubtitlePickerCallback value;

    /**
     * Parameter names are crossed with the fields: the callback is stored in value and the track
     * list in key.
     */
    public SubtitleDownloadClickListener(SubtitlePickerCallback key, ArrayList value) {
        this.value = key;
        this.key = value;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        SubtitlePickerCallback subtitlePickerCallback = this.value;

        String path = Environment.getDataDirectory().getAbsolutePath();

        Context context = subtitlePickerCallback.playerRef;

        String outputPath = context.getExternalFilesDir(path) + "/subs.zip";

        // i is the tapped row and indexes the track list. The same list and index are passed to
        // the download listener.
        new SubtitleDownloadTask(outputPath, new SubtitleDownloadListener(subtitlePickerCallback, (ArrayList) this.key, i)).execute(((SubtitleTrack) this.key.get(i)).getUrl());

        // The toast text is the track name followed directly by the ready message resource.
        Toast.makeText(context, "The " + ((SubtitleTrack) this.key.get(i)).getName() + context.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();

        dialogInterface.dismiss();

    }
}
