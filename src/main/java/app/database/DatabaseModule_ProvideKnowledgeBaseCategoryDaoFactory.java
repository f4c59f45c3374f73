/*
 * Returns the category store that AppDatabase exposes as an AbstractCategoryStore;
 * checkNotNullFromProvides turns a null result into a NullPointerException rather than passing it
 * on.
 */
package app.database;

import app.knowledgebase.AbstractCategoryStore;

import dagger.internal.Preconditions;

import de.miritra.melitta.persistence.AppDatabase;

public final class DatabaseModule_ProvideKnowledgeBaseCategoryDaoFactory {

    public static AbstractCategoryStore provideKnowledgeBaseCategoryDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.categoryStore());
    }
}
