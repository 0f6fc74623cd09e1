/*
 * Collects a new download's link, file name and target folder, then validates the download, stores
 * it and starts the download service. fetchLink guesses a name and runs a background HEAD request;
 * its Content-Length lands in params.totalBytes before linkFetched fires. addDownload normalizes
 * the link, ensures the folder exists and checks a known size against free space. It then writes
 * the row and starts the service with its id.
 */
package app.download;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elvatia.ui.downloadmanager.core.exception.FreeSpaceException;
import com.elvatia.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.elvatia.ui.downloadmanager.service.DownloadService;

import java.io.File;
import java.io.IOException;

import app.storage.FileNameSanitizer;
import downloads.DownloadEngine;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import text.TextHelper;

/**
 * The add-download dialog's model: the link, the file name and where it goes (the app's Downloads
 * folder), the size the server announces (fetched with a HEAD request) and the free space there.
 */
public class AddDownloadViewModel extends AndroidViewModel {

    public static final class Params {
        public String url;
        public String fileName;
        public String title;
        public Uri dirPath;
        /**
         * -1 means the size is unknown; addDownload then skips the free-space check.
         */
        public long totalBytes = -1;
        public long storageFreeSpace;
    }

    public final Params params = new Params();
    public final FileNameSanitizer fileNameSanitizer = new FileNameSanitizer();
    /** The announced size arrived (params.totalBytes, params.fileName filled). */
    public final MutableLiveData<Boolean> linkFetched = new MutableLiveData<>();
    public AsyncTask<String, Void, Long> fetchLinkTask;

    public AddDownloadViewModel(@NonNull Application application) {
        super(application);
        File dir = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        params.dirPath = Uri.fromFile(dir);
        // Read once here; addDownload checks the folder's usable space again at add time instead
        // of using this value.
        params.storageFreeSpace = dir.getUsableSpace();
    }

    /** Asks the server for the link's size; a name is taken from the link's last path part when none is typed. */
    public void fetchLink(String url) {
        params.url = url;
        // A name that is already set, whether typed or guessed earlier, is kept.
        if (params.fileName == null && Uri.parse(url).getLastPathSegment() != null) {
            params.fileName = fileNameSanitizer.sanitize(Uri.parse(url).getLastPathSegment());
            params.title = params.fileName;
        }
        fetchLinkTask = new FetchLinkTask(this).execute(url);
    }

    static final class FetchLinkTask extends AsyncTask<String, Void, Long> {
        final AddDownloadViewModel model;

        FetchLinkTask(AddDownloadViewModel model) {
            this.model = model;
        }

        @Override
        protected Long doInBackground(String... urls) {
            DownloadEngine engine = DownloadEngine.getInstance(model.getApplication());
            // HEAD asks only for headers, and try-with-resources closes the response on every
            // path.
            try (Response response = engine.client.newCall(new Request.Builder().url(urls[0]).head().build()).execute()) {
                String length = response.header("Content-Length");
                // A missing header gives -1. A malformed one throws NumberFormatException, which
                // the catch also turns into -1, as it does any network failure.
                return length != null ? Long.parseLong(length) : -1L;
            } catch (Exception e) {
                return -1L;
            }
        }

        @Override
        protected void onPostExecute(Long totalBytes) {
            // Runs on the main thread, which MutableLiveData.setValue requires.
            model.params.totalBytes = totalBytes;
            model.linkFetched.setValue(true);
        }
    }

    /** Stores the download (a download manager row) and starts it. */
    public void addDownload() throws IOException, FreeSpaceException, NormalizeUrlException {
        // A null link is checked as an empty string.
        String url = params.url == null ? "" : params.url.trim();
        if (!TextHelper.pattern.matcher(url).matches()) {
            throw new NormalizeUrlException(url);
        }
        if (!url.contains("://")) {
            url = "http://" + url;
        }
        File dir = new File(params.dirPath.getPath());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // Only a positive announced size is compared, so -1 (unknown) or 0 skips the check.
        if (params.totalBytes > 0 && params.totalBytes > dir.getUsableSpace()) {
            throw new FreeSpaceException();
        }
        DownloadInfo info = new DownloadInfo(params.dirPath, url, params.fileName);
        Application app = getApplication();
        // blockingAwait holds the calling thread until the write on the io scheduler finishes and
        // rethrows any failure. As a result, the service starts only after a successful write, and
        // info.id is read only after it.
        Completable.fromAction(() -> DownloadEngine.getInstance(app).repo.dao.replaceInfo(info))
                .subscribeOn(Schedulers.io())
                .blockingAwait();
        app.startService(new Intent(app, DownloadService.class)
                .setAction(DownloadService.ACTION_RUN_DOWNLOAD)
                .putExtra("download_id", info.id));
    }
}
