/*
 * Returns the TutorialDao that AppDatabase exposes; checkNotNullFromProvides turns a null result
 * into a NullPointerException rather than passing it on.
 */
package app.database;

import app.tutorial.TutorialDao;

import dagger.internal.Preconditions;

import de.miritra.melitta.persistence.AppDatabase;

public final class DatabaseModule_ProvideTutorialDaoFactory {

    public static TutorialDao provideTutorialDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.tutorialDao());
    }
}
