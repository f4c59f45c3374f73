/*
 * Returns the ExportContactDao that AppDatabase exposes; checkNotNullFromProvides turns a null
 * result into a NullPointerException rather than passing it on.
 */
package app.database;

import app.contacts.ExportContactDao;

import dagger.internal.Preconditions;

import de.miritra.melitta.persistence.AppDatabase;

public final class DatabaseModule_ProvideExportContactDaoFactory {

    public static ExportContactDao provideExportContactDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.exportContactDao());
    }
}
