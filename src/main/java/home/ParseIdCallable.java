/*
 * Callable that looks up one download record by numeric id through the DAO of the fragment's
 * accountRepository; the thread it runs on is up to the caller.
 */
package home;

import java.util.concurrent.Callable;

import api.MediaRepository;

public final class ParseIdCallable implements Callable {

    public final NotificationReceiver notificationReceiver;

    public final String id;

    public ParseIdCallable(NotificationReceiver notificationReceiver, String id) {
        this.notificationReceiver = notificationReceiver;
        this.id = id;
    }

    @Override
    public final Object call() {
        MediaRepository mediaRepository = this.notificationReceiver.fragment.accountRepository;
        // An id that is not a valid int, such as "abc", makes call() throw NumberFormatException;
        // "12" looks up record 12.
        int parseInt = Integer.parseInt(this.id);
        return mediaRepository.downloadDao.findById(parseInt);
    }
}
