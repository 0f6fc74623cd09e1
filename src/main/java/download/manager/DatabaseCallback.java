package download.manager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

/**
 * RoomDatabase callback for housekeeping events like prefill task.
 */
public final class DatabaseCallback extends RoomDatabase.Callback {
    /**
     * Room callback that starts PrefillTask with the stored context.
     */
    public DatabaseCallback(Context context) {
        this.context = context;
    }

    @Override
    public void a(@NonNull p6.b_2 db) {
        // The superclass hook runs before the prefill task is started.
        super.a(db);

        new lq.c_2(new PrefillTask(context))
                .f(sr.a_2.c)
                .d();
    }
    public final Context context;
}
