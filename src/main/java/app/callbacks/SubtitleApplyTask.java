package app.callbacks;

import android.net.Uri;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.ArrayList;

/**
 * Posted after a pick in the subtitle dialog: the subtitle file extracted from the download (1.srt)
 * is shown on the video under the picked entry's name. Nothing happens while the file is not there.
 */
public final class SubtitleApplyTask implements Runnable {
    public final SubtitlePickerCallback picker;
    public final ArrayList subtitles;
    public final int index;

    public SubtitleApplyTask(SubtitlePickerCallback picker, ArrayList subtitles, int index) {
        this.picker = picker;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = picker.playerRef;
        File file = SubtitleDownloadListener.extractedFile(player, "srt");
        if (file.exists()) {
            player.applySubtitle(Uri.fromFile(file).toString(), SubtitleDownloadListener.labelOf(subtitles.get(index)));
        }
    }
}
