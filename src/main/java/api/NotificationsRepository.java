package api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The notifications received while the app runs (their titles), newest last: the home screen's
 * drawer menu and toolbar badge observe them. Whoever receives a notification adds it (and
 * broadcasts "com.elvatia.NOTIFICATION_RECEIVED"). Neither the backend nor the database keeps
 * notifications, so the list lives as long as the process.
 */
public class NotificationsRepository {

    private final BehaviorSubject<List<String>> notifications = BehaviorSubject.createDefault(Collections.emptyList());

    /** The current list, then every change. */
    public Observable<List<String>> observeNotifications() {
        return notifications;
    }

    /** Appends a received notification. */
    public synchronized void add(String notification) {
        List<String> list = new ArrayList<>(notifications.getValue());
        list.add(notification);
        notifications.onNext(Collections.unmodifiableList(list));
    }

    /** Deletes every notification. */
    public void clear() {
        notifications.onNext(Collections.emptyList());
    }
}
