/*
 * Builds the Room AppDatabase stored in the file named by DATABASE_NAME, registering the given
 * callback before build. checkNotNullFromProvides throws a NullPointerException instead of handing
 * out null.
 */
package app.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.internal.Preconditions;

import de.miritra.melitta.persistence.AppDatabase;

/**
 * Builds the app's Room database. The migration helper is added as a callback, so it runs when Room
 * first creates the file.
 */
public final class DatabaseModule_ProvideAppDatabaseFactory {

    /**
     * Must differ from the legacy database file, which the migration helper looks for by name.
     */
    public static final String DATABASE_NAME = "content.db";

    /**
     * Each call builds a new database instance.
     */
    public static AppDatabase provideAppDatabase(Context context, RoomDatabase.Callback migrationHelper) {
        return Preconditions.checkNotNullFromProvides(
                Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME).addCallback(migrationHelper).build());
    }
}
