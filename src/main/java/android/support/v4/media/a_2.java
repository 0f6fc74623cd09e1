package android.support.v4.media;

import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The app's own lambda (not the support library): the side effect on a finished download's record
 * as it is read back (app.callbacks.DispatchingListener's download branch): it is logged.
 */
public final class a_2 implements Consumer<DownloadInfo> {

    @Override
    public void accept(DownloadInfo info) {
        Timber.d("Download %s finished: %s", info.id, info.fileName);
    }
}
