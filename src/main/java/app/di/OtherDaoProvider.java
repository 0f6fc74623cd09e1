/*
 * Supplies the HistoryRepository taken from the database returned by the injected provider. A null
 * result makes Dagger's provides check throw NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import com.elvatia.data.local.EasyPlexDatabase;

import javax.inject.Provider;
import dao.HistoryRepository;

public final class OtherDaoProvider implements Provider {
    public final Provider<EasyPlexDatabase> databaseProvider;
    public final AppModule module;

    public OtherDaoProvider(AppModule appModule, Provider<EasyPlexDatabase> sourceProvider) {
        this.module = appModule;
        this.databaseProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        // The database provider runs before the module null check, so any failure in building the
        // database surfaces first.
        EasyPlexDatabase easyPlexDatabase = this.databaseProvider.get();
        this.module.getClass();

        HistoryRepository historyRepository = easyPlexDatabase.historyRepository();
        Preconditions.checkNotNullFromProvides(historyRepository);
        return historyRepository;
    }
}
