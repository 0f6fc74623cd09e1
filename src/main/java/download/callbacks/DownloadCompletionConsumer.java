/*
 * Handles the result of a download lookup by applying the pending changeable parameters through
 * the engine. It then clears the engine's pending-parameter entry for that id, tells each
 * registered listener the outcome, and may cancel the download. The listener queue and the
 * changedParams map belong to DownloadEngine and are only read or trimmed here.
 */
package download.callbacks;

import com.elvatia.ui.downloadmanager.core.model.ChangeableParams;
import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import io.reactivex.rxjava3.functions.Consumer;
import downloads.DownloadEngine;
import downloads.DownloadEngineListener;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class DownloadCompletionConsumer implements Consumer {

    public final DownloadEngine manager;
    public final ChangeableParams params;
    public final UUID downloadId;
    public final boolean cancelOnFinish;

    public DownloadCompletionConsumer(DownloadEngine manager, ChangeableParams params, UUID downloadId, boolean cancelOnFinish) {
        this.manager = manager;
        this.params = params;
        this.downloadId = downloadId;
        this.cancelOnFinish = cancelOnFinish;
    }

    // Applies the params, reports the outcome to every listener, then calls cancelDownload when required
    @Override
    public final void accept(Object o) {
        // An argument that is not a DownloadInfo fails here with ClassCastException, before any
        // cleanup or notification runs.
        DownloadInfo info = (DownloadInfo) o;
        Throwable error = null;
        boolean isCancelNeed = false;

        ChangeableParams params = this.params;
        ConcurrentLinkedQueue<DownloadEngineListener> listeners;
        listeners = manager.listeners;
        HashMap<UUID, ChangeableParams> changedParams;
        changedParams = manager.changedParams;
        UUID downloadId = this.downloadId;
        boolean cancelOnFinish = this.cancelOnFinish;

        try {
            // A null info is turned into an error, so the listeners are still notified, with a
            // null URL, and the method does not just return early.
            if (info == null) {
                throw new NullPointerException();
            }
            // Apart from cancelOnFinish, only the boolean returned by applyParams decides whether
            // the download is cancelled afterwards; it stays false if applyParams throws.
            isCancelNeed = manager.applyParams(info, params);
        } catch (Throwable th) {
            error = th;
        } finally {
            // This entry is removed before any listener is called, so a listener handling
            // onParamsApplied already finds no pending params for this id.
            changedParams.remove(downloadId);
            String fileUrl = null;
            if (info != null) {
                fileUrl = info.url;
            }
            for (DownloadEngineListener listener : listeners) {
                if (listener != null) {
                    listener.onParamsApplied(downloadId, fileUrl, error);
                }
            }
        }
        // This is reached only if the finally block completes; if a listener throws, the cancel
        // step is skipped.
        if (cancelOnFinish || isCancelNeed) {
            manager.cancelDownload(downloadId);
        }
    }
}
