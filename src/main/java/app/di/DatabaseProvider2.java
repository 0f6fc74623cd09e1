/*
 * Builds the Room database file "easyplex.db" for the injected Application. Each get call builds a
 * new instance; any sharing depends on how this provider is scoped.
 */
package app.di;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elvatia.data.local.EasyPlexDatabase;

import javax.inject.Provider;
import migrations.DatabaseMigrations;

public final class DatabaseProvider2 implements Provider {
    public final Provider<Application> applicationProvider;
    public final AppModule module;

    public DatabaseProvider2(AppModule appModule, Provider<Application> sourceProvider) {
        this.module = appModule;
        this.applicationProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        this.module.getClass();

        RoomDatabase.Builder<EasyPlexDatabase> builder = Room.databaseBuilder(application, EasyPlexDatabase.class, "easyplex.db");
        // Without this, Room throws IllegalStateException when queries run on the main thread.
        builder.allowMainThreadQueries();
        builder.addMigrations(DatabaseMigrations.migration);
        // When no migration covers a version step, Room drops and recreates the tables, so stored
        // data is lost instead of the open failing.
        builder.fallbackToDestructiveMigration();
        return builder.build();
    }
}
