package app.di;

import com.ibm.icu.impl.e_2;
import com.elvatia.data.local.EasyPlexDatabase;

import inject.Provider2;
import local.HistoryRepository;
import provider.SourceProvider;

public final class OtherDaoProvider implements Provider2 {
    public final SourceProvider<EasyPlexDatabase> databaseProvider;
    public final AppModule module;

    public OtherDaoProvider(AppModule appModule, SourceProvider<EasyPlexDatabase> sourceProvider) {
        this.module = appModule;
        this.databaseProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        EasyPlexDatabase easyPlexDatabase = this.databaseProvider.get();
        this.module.getClass();

        // The repository belongs to whichever database the provider returns, so it shares state
        // only if that provider hands out one instance.
        HistoryRepository historyRepository = easyPlexDatabase.historyRepository();
        e_2.d(historyRepository);
        return historyRepository;
    }
}
