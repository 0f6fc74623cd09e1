/*
 * Holds the Room migration from schema version 1 to 2, which only creates the resumes table, keyed
 * by its non-null tmdb text column, with nullable playback and owner columns.
 */
package migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Migrations of com.elvatia.data.local.EasyPlexDatabase. */
public final class DatabaseMigrations {

    /** Version 1 had no resume table; version 2 adds it. */
    public static final Migration migration = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Room checks the migrated table against the version 2 entity, so these columns, types
            // and nullability must agree with it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `resumes` (`tmdb` TEXT NOT NULL, `mediaId` TEXT, `episodeId` TEXT, "
                    + "`userId` INTEGER, `profileId` TEXT, `deviceId` TEXT, `resumeWindow` INTEGER, `resumePosition` INTEGER, "
                    + "`movieDuration` INTEGER, PRIMARY KEY(`tmdb`))");
        }
    };

    private DatabaseMigrations() {
    }
}
