package download.manager;

import androidx.annotation.NonNull;

import com.elvatia.ui.downloadmanager.core.storage.AppDatabase;

/**
 * Holds one AppDatabase reference, which cannot be replaced after construction.
 */
public final class DatabaseHolder {
    public final AppDatabase database;

    public DatabaseHolder(@NonNull AppDatabase db) {
        this.database = db;
    }
}
