package downloads;

import java.util.UUID;

/** Told by the download engine when a params change was applied and when nothing runs any more. */
public interface DownloadEngineListener {
    /** fileUrl is null and error set when the change failed. */
    void onParamsApplied(UUID id, String fileUrl, Throwable error);

    void onIdle();
}
