package download;

/** Told how far a file download has got (bytes so far, total bytes, milliseconds since it began). */
public interface ProgressListener {
    void onProgress(String url, long downloaded, long total, long elapsed);
}
