package listing;

import com.elvatia.data.local.entity.Download;

import api.MediaRepository;

/**
 * One title of the offline downloads list and the repository it is kept in: saving it (the
 * io-scheduler Action app.callbacks.DispatchingListener runs for any kind but 0) writes the row to
 * the downloads table.
 */
public final class DownloadItemController {
    public final MediaRepository repository;
    public final Download download;

    public DownloadItemController(MediaRepository repository, Download download) {
        this.repository = repository;
        this.download = download;
    }
}
