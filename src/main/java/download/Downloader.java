package download;

import android.content.Context;

/** The app's file downloader (the self-update package). */
public final class Downloader {

    private Downloader() {
    }

    public static DownloadBuilder with(Context context) {
        return new DownloadBuilder(context);
    }
}
