/*
 * Seeds the database when Room first creates it: onCreate hands a PrefillTask built from the
 * stored context to an RxJava Completable on the io scheduler, so the creation callback returns
 * without waiting for the prefill.
 */
package download.manager;

import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * RoomDatabase callback for housekeeping events like prefill task.
 */
public final class DatabaseCallback extends RoomDatabase.Callback {
    public DatabaseCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        super.onCreate(db);

        Completable.fromAction(new PrefillTask(context))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }
    public final Context context;
}
