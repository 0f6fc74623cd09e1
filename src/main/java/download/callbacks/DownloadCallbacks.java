package download.callbacks;

/** What the download manager does with downloads the user deleted (app.callbacks.ObserverAdapter's delete dialog). */
public interface DownloadCallbacks {

    /** Deletes the downloads of these ids; withFile deletes their files too. */
    void deleteDownloads(String[] ids, boolean withFile);
}
