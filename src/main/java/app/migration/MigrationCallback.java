/*
 * Open-helper callback used only when LegacyDatabaseMigrator opens melittaCompanion.db. The
 * version handed to the superclass is the number the helper compares with the file's stored
 * version.
 */
package app.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// Opens the existing legacy database file without creating or upgrading anything
public final class MigrationCallback extends SupportSQLiteOpenHelper.Callback {

    MigrationCallback() {
        // A file whose stored version is below 6 is routed to the empty onUpgrade, so its tables
        // stay as they are.
        super(6);
    }

    @Override
    public void onCreate(@NotNull SupportSQLiteDatabase db) {
        // Left empty because the migrator opens the file only after checking that it exists.
        Intrinsics.checkNotNullParameter(db, "db");
    }

    @Override
    public void onUpgrade(@NotNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
    }
}
