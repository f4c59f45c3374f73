/*
 * SupportSQLiteOpenHelper factory that builds the platform-backed FrameworkSQLiteOpenHelper. It
 * copies context, database name, callback, no-backup and data-loss-on-recovery settings straight
 * from the configuration.
 */
package sqlite.framework;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FrameworkOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // A null configuration fails here before any helper is built.
        Intrinsics.checkNotNullParameter(configuration, "configuration");

        return new FrameworkSQLiteOpenHelper(
                configuration.context,
                configuration.name,
                configuration.callback,
                configuration.useNoBackupDirectory,
                configuration.allowDataLossOnRecovery
        );
    }
}
