package download;

import java.io.File;

/** What DownloadBuilder fetches: the address, the file it writes and how it reports. */
public class DownloadRequest {
    public String url;
    public File destination;
    /** An existing file at the destination is overwritten (else the download is skipped). */
    public boolean replaceExisting;
    /** Progress also goes to progressListener. */
    public boolean notifyProgress;
    public ProgressListener progressListener;
}
