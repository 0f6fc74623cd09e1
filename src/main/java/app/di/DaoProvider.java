package app.di;

import com.ibm.icu.impl.e_2;
import com.elvatia.data.local.EasyPlexDatabase;

import inject.Provider2;
import inject.Provider3;
import local.MediaDao;
import provider.SourceProvider;

public final class DaoProvider implements Provider2 {
    public final AppModule module;
    public final SourceProvider<EasyPlexDatabase> databaseProvider;

    public DaoProvider(AppModule appModule, Provider3 provider3) {
        this.module = appModule;
        this.databaseProvider = provider3;
    }

    @Override
    public final Object get() {
        // The DAO comes from whatever database the provider returns. If that provider builds a new
        // database per call, so does this.
        EasyPlexDatabase easyPlexDatabase = this.databaseProvider.get();
        this.module.getClass();

        MediaDao mediaDao = easyPlexDatabase.mediaDao();
        e_2.d(mediaDao);
        return mediaDao;
    }
}
