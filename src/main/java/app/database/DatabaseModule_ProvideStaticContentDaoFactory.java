/*
 * Returns the StaticContentDao that AppDatabase exposes; checkNotNullFromProvides turns a null
 * result into a NullPointerException rather than passing it on.
 */
package app.database;

import app.legal.StaticContentDao;

import dagger.internal.Preconditions;

import de.miritra.melitta.persistence.AppDatabase;

public final class DatabaseModule_ProvideStaticContentDaoFactory {

    public static StaticContentDao provideStaticContentDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.staticContentDao());
    }
}
