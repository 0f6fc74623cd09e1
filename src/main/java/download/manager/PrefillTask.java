/*
 * Gets the AppDatabase singleton and runs a vv_2 action, built with 6, the context and the
 * database, inside one transaction. It then posts true to initialized, which SwitchObserver checks
 * before forwarding download lists.
 */
package download.manager;

import android.content.Context;

import com.applovin.impl.vv_2;
import com.elvatia.ui.downloadmanager.core.storage.AppDatabase;
import io.reactivex.rxjava3.functions.Action;

public final class PrefillTask implements Action {
    public PrefillTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        final AppDatabase database = AppDatabase.getInstance(context);
        database.runInTransaction(
                new vv_2(6,context,database)
                );
        database.initialized.postValue(true);
    }
    public final Context context;
}
