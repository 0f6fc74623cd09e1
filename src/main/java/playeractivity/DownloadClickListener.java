/*
 * Starts a download of the media playing. The more options panel closes first, then the
 * controller's URL is queued with the system DownloadManager under the media title.
 */
package playeractivity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** More options "download": the system download manager fetches the video link playing into the app's films folder. */
public final class DownloadClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public DownloadClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.binding.moreOptionsLayout.setVisibility(View.GONE);
        String url = player.getController().getMediaUrl();
        // With a null or empty URL the panel still closes, but nothing is queued.
        if (url == null || url.isEmpty()) {
            return;
        }
        String title = player.getController().mediaTitle();
        // The file is saved as the title plus .mp4 in the app's external Movies folder, and a
        // notification shows the download while it runs and after it completes. Example: the title
        // "Pilot" gives Pilot.mp4.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(player, Environment.DIRECTORY_MOVIES, title + ".mp4");
        ((DownloadManager) player.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
