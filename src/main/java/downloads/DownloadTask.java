/*
 * Each task is made by DownloadEngine for one row and its call() runs on an io thread, while
 * stop() is called from elsewhere and only sets a flag that the read loop checks. Progress lives
 * in a single piece row with index 0, which is inserted or replaced as the task goes. The returned
 * event is STOPPED only after a stop, and FINISHED for success, failure or a missing row, so the
 * engine's listener can tell which ended.
 */
package downloads;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.elvatia.ui.downloadmanager.core.storage.dao.DownloadDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.Callable;

import downloadevents.DownloadStateEvent;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches one download with OkHttp into its folder (a file: folder, where a partial file is
 * resumed, or a document tree) and writes its state back to its row: 192 while running with the
 * bytes so far in piece 0, 193 when stopped, 200 when done, the HTTP code or 495 when it failed.
 */
public final class DownloadTask implements Callable<DownloadStateEvent> {
    /**
     * Caps piece writes during the loop to about two a second, instead of one database update per
     * 8 KiB buffer.
     */
    static final long PROGRESS_INTERVAL_MS = 500;

    public final DownloadEngine engine;
    public final UUID id;
    /**
     * Volatile so a write from the stopping thread is seen by the loop in call() without other
     * locking.
     */
    public volatile boolean stopRequested;

    public DownloadTask(DownloadEngine engine, UUID id) {
        this.engine = engine;
        this.id = id;
    }

    public void stop() {
        stopRequested = true;
    }

    @Override
    public DownloadStateEvent call() {
        DownloadDao dao = engine.repo.dao;
        DownloadInfo info = dao.getInfoById(id);
        // The row was removed before the task ran; nothing is written and the end is reported as
        // finished.
        if (info == null) {
            return new DownloadStateEvent(id, DownloadStateEvent.State.FINISHED);
        }
        DownloadPiece piece = new DownloadPiece(id, 0, info.totalBytes);
        try {
            boolean local = "file".equals(info.dirPath.getScheme());
            File file = local ? new File(info.dirPath.getPath(), info.fileName) : null;
            // Only a file: folder can resume; a document-tree folder always restarts at byte 0
            // with a new document.
            long done = local && file.exists() ? file.length() : 0;
            Request.Builder request = new Request.Builder().url(info.url);
            if (done > 0) {
                request.header("Range", "bytes=" + done + "-");
            }
            // Marked running before the request, so the row shows as active while waiting for the
            // response.
            info.statusCode = 192;
            info.statusMsg = null;
            dao.updateInfo(info);
            try (Response response = engine.client.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    return fail(dao, info, piece, response.code(), response.message());
                }
                // A server that ignores Range answers 200 with the whole body; with 1000 bytes on
                // disk and 5000 sent, done becomes 0, the file is overwritten, and the total is
                // 5000.
                if (response.code() != 206) {
                    done = 0;
                }
                long length = response.body().contentLength();
                // After a 206 with 4000 bytes left past 1000 on disk, the total is 5000; an
                // unknown length (-1) stays -1.
                info.totalBytes = length < 0 ? -1 : done + length;
                piece.size = info.totalBytes;
                piece.curBytes = done;
                piece.statusCode = 192;
                dao.updateInfo(info);
                // Replace rather than update, since the piece row may not exist yet.
                dao.replacePiece(piece);
                try (InputStream in = response.body().byteStream(); OutputStream out = open(info, file, done > 0)) {
                    byte[] buffer = new byte[8192];
                    long lastWrite = System.currentTimeMillis();
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // Checked before writing, so the chunk just read is dropped and curBytes
                        // still matches the bytes written.
                        if (stopRequested) {
                            info.statusCode = piece.statusCode = 193;
                            dao.updateInfo(info);
                            dao.updatePiece(piece);
                            return new DownloadStateEvent(id, DownloadStateEvent.State.STOPPED);
                        }
                        out.write(buffer, 0, read);
                        piece.curBytes += read;
                        if (System.currentTimeMillis() - lastWrite >= PROGRESS_INTERVAL_MS) {
                            lastWrite = System.currentTimeMillis();
                            dao.updatePiece(piece);
                        }
                    }
                }
            }
            // The final size comes from the bytes counted, which also fills in a total that was
            // unknown.
            info.totalBytes = piece.size = piece.curBytes;
            info.statusCode = piece.statusCode = 200;
            dao.updatePiece(piece);
            dao.updateInfo(info);
        } catch (Exception e) {
            // Any error, such as network, storage or a bad URL, becomes 495; a null message is
            // stored as the text "null".
            return fail(dao, info, piece, 495, String.valueOf(e.getMessage()));
        }
        return new DownloadStateEvent(id, DownloadStateEvent.State.FINISHED);
    }

    /** The file to write: appended to when resuming a local file, else created in the folder. */
    OutputStream open(DownloadInfo info, File file, boolean append) throws Exception {
        if (file != null) {
            file.getParentFile().mkdirs();
            return new FileOutputStream(file, append);
        }
        ContentResolver resolver = engine.context.getContentResolver();
        // The tree URI is turned into the tree root's document URI, which createDocument needs as
        // parent.
        Uri dir = DocumentsContract.buildDocumentUriUsingTree(info.dirPath, DocumentsContract.getTreeDocumentId(info.dirPath));
        Uri document = DocumentsContract.createDocument(resolver, dir, "application/octet-stream", info.fileName);
        return resolver.openOutputStream(document);
    }

    DownloadStateEvent fail(DownloadDao dao, DownloadInfo info, DownloadPiece piece, int code, String message) {
        info.statusCode = piece.statusCode = code;
        info.statusMsg = piece.statusMsg = message;
        dao.updateInfo(info);
        // Replace, because a failure can come before the piece was first inserted.
        dao.replacePiece(piece);
        return new DownloadStateEvent(id, DownloadStateEvent.State.FINISHED);
    }
}
