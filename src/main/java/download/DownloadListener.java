package download;

import android.net.Uri;

/** Follows one download started by DownloadBuilder.start: its start, its progress and the finished file. */
public interface DownloadListener extends ProgressListener {
    void onStart();

    void onComplete(Uri uri);
}
