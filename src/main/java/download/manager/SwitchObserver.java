/*
 * Dispatches LiveData emissions by the selector fixed at construction, so one class serves both
 * the download list and a resume lookup. With selector 0, receiver is a DownloadRepository and
 * argument is its AppDatabase. Each emitted list is posted, not set, to the repository's
 * downloads, and postValue may be called from any thread.
 */
package download.manager;

import androidx.lifecycle.Observer;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.model.media.Resume;
import com.elvatia.ui.downloadmanager.core.storage.AppDatabase;
import com.elvatia.ui.vallevo.ValleVoActivity;

import java.util.List;

import download.model.DownloadEntry;

public final class SwitchObserver implements Observer {
    public final int  selector;
    public final Object  receiver;
    public final Object  argument;

    public SwitchObserver(int selector, Object receiver, Object argument) {
        this.selector = selector;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public void onChanged(Object value) {
        switch (selector) {
            case 0:
                // A list that arrives while initialized is still null is dropped, not queued, so
                // downloads waits for a later emission from the DAO.
                List<DownloadEntry> entries = (List<DownloadEntry>) value;
                // Only forwards the list once the database has been initialized
                if (((AppDatabase) argument).initialized.getValue() != null) {
                    ((DownloadRepository) receiver).downloads.postValue(entries);
                }
                break;
            // Any other selector: receiver is a ValleVoActivity, argument a History, value a
            // Resume.
            default:
                Resume resume = (Resume) value;
                ((ValleVoActivity) receiver).onResumeLoaded((History)argument, resume);
                break;
        }
    }
}
