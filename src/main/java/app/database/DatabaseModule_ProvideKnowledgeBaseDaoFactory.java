/*
 * Returns the KnowledgeBaseStore that AppDatabase exposes; checkNotNullFromProvides turns a null
 * result into a NullPointerException rather than passing it on.
 */
package app.database;

import app.knowledgebase.KnowledgeBaseStore;

import dagger.internal.Preconditions;

import de.miritra.melitta.persistence.AppDatabase;

public final class DatabaseModule_ProvideKnowledgeBaseDaoFactory {

    public static KnowledgeBaseStore provideKnowledgeBaseDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.knowledgeBaseStore());
    }
}
