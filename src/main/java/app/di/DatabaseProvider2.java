package app.di;

import android.app.Application;

import androidx.room.n_2;
import androidx.room.o_2;

import com.elvatia.data.local.EasyPlexDatabase;

import inject.Provider2;
import migrations.DatabaseMigrations;
import provider.SourceProvider;

public final class DatabaseProvider2 implements Provider2 {
    public final SourceProvider<Application> applicationProvider;
    public final AppModule module;

    public DatabaseProvider2(AppModule appModule, SourceProvider<Application> sourceProvider) {
        this.module = appModule;
        this.applicationProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        this.module.getClass();

        // Every call builds a new database object on the same file name. Callers that need a
        // single instance must cache the result.
        o_2.a_2 builder = n_2.a(application, EasyPlexDatabase.class, "easyplex.db");
        builder.j = true;
        builder.a(DatabaseMigrations.migration);
        builder.l = false;
        builder.m = true;
        return (EasyPlexDatabase) builder.b();
    }
}
