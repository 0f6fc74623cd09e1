package download;

import android.net.Uri;

/** Follows one download started by DownloadBuilder.start: its start, its progress, the finished file or its failure. */
public interface DownloadListener extends ProgressListener {
    void onStart();

    void onComplete(Uri uri);

    void onError(Exception error);
}
