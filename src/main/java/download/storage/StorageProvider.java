/*
 * Creates one StorageHelper on first use, using double-checked locking. Being volatile makes the
 * fully built helper visible to every thread. Only the first caller's context is used.
 */
package download.storage;

import android.content.Context;

/** Hands out the app's one StorageHelper. */
public final class StorageProvider {
    private static volatile StorageHelper storage;

    private StorageProvider() {
    }

    public static StorageHelper getStorage(Context context) {
        if (storage == null) {
            synchronized (StorageProvider.class) {
                if (storage == null) {
                    storage = new StorageHelper(context);
                }
            }
        }
        return storage;
    }
}
