package api;

import com.elvatia.data.local.entity.ReceivedNotification;

import java.util.List;

import dao.SettingsBaseBinding;
import io.reactivex.rxjava3.core.Observable;

/**
 * The notifications received, as the home screen's drawer menu and toolbar badge observe them:
 * the rows of MediaRepository.downloadDao (table notifications). Whoever receives a notification
 * adds it and broadcasts "com.elvatia.NOTIFICATION_RECEIVED" with its id.
 */
public class NotificationsRepository {

    public final SettingsBaseBinding dao;

    public NotificationsRepository(SettingsBaseBinding dao) {
        this.dao = dao;
    }

    /** The current list, then every change. */
    public Observable<List<ReceivedNotification>> observeNotifications() {
        return dao.observeAll().toObservable();
    }

    /** Keeps a received notification; its id is the row's. */
    public long add(String title) {
        ReceivedNotification notification = new ReceivedNotification();
        notification.title = title;
        return dao.insert(notification);
    }

    /** Deletes every notification. */
    public void clear() {
        dao.deleteAll();
    }
}
