package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.elvatia.data.local.entity.ReceivedNotification;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/**
 * The received notifications (table notifications): MediaRepository.downloadDao, the home screen's
 * notifications menu. The first commit's home reads it through LoadProfileTask (the menu read
 * again), RemovePinTask (one removed) and ParseIdCallable (the one a broadcast names).
 */
@Dao
public abstract class SettingsBaseBinding {

    /** The notifications as they are now, once. */
    @Query("SELECT * FROM notifications ORDER BY id")
    public abstract Single<List<ReceivedNotification>> getAll();

    /** The notifications, then again on every change. */
    @Query("SELECT * FROM notifications ORDER BY id")
    public abstract Flowable<List<ReceivedNotification>> observeAll();

    @Query("SELECT * FROM notifications WHERE id = :id LIMIT 1")
    public abstract ReceivedNotification findById(int id);

    @Insert
    public abstract long insert(ReceivedNotification notification);

    @Query("DELETE FROM notifications WHERE id = :id")
    public abstract void deleteById(String id);

    @Query("DELETE FROM notifications")
    public abstract void deleteAll();
}
