/*
 * Supplies the MediaDao taken from the database returned by the injected provider. A null DAO
 * makes Dagger's provides check throw NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import com.elvatia.data.local.EasyPlexDatabase;

import javax.inject.Provider;
import dao.MediaDao;

public final class DaoProvider implements Provider {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public DaoProvider(AppModule appModule, Provider provider3) {
        this.module = appModule;
        this.databaseProvider = provider3;
    }

    @Override
    public final Object get() {
        // The database is fetched before the module null check, so the database provider runs even
        // if the module is null.
        EasyPlexDatabase easyPlexDatabase = this.databaseProvider.get();
        this.module.getClass();

        MediaDao mediaDao = easyPlexDatabase.mediaDao();
        Preconditions.checkNotNullFromProvides(mediaDao);
        return mediaDao;
    }
}
