/*
 * Stores categories together with their theme assignments as BaseDao operations, and leaves the
 * table work to abstract per-table methods that a subclass supplies. Each combined operation works
 * on the category table first and the theme table second. insertAll turns the API themes of every
 * category into KnowledgeBaseTheme rows tagged with that category's id. deleteByIds and clear
 * remove rows from both tables.
 */
package app.knowledgebase;

import de.miritra.melitta.knowledgebase.ApiKnowledgeBaseTheme;
import de.miritra.melitta.knowledgebase.KnowledgeBaseCategory;

import app.db.BaseDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import l5.l_2;

public abstract class AbstractCategoryStore implements BaseDao<KnowledgeBaseCategory, UUID> {

    @Override
    public void insertAll(List<KnowledgeBaseCategory> entities) {
        insertCategories(entities);
        ArrayList<KnowledgeBaseTheme> themes = new ArrayList<>();
        for (KnowledgeBaseCategory category : entities) {
            Iterable<ApiKnowledgeBaseTheme> apiAssignments = category.getThemes();
            Collection<KnowledgeBaseTheme> assignments;
            if (apiAssignments != null) {
                // collectionSizeOrDefault takes the size when the iterable is a Collection and
                // falls back to 10 otherwise, so a three-item list gives capacity 3.
                assignments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apiAssignments, 10));
                for (ApiKnowledgeBaseTheme item : apiAssignments) {
                    assignments.add(new KnowledgeBaseTheme(item, category.getId()));
                }
            } else {
                // A category whose themes are null adds no rows and does not stop the rest of the
                // batch.
                assignments = CollectionsKt.emptyList();
            }
            CollectionsKt.addAll(themes, assignments);
        }
        // The themes of all categories go in one call, made only after insertCategories has
        // returned.
        insertThemes(themes);
    }

    @Override
    public void deleteByIds(List<UUID> ids) {
        deleteCategoriesByIds(ids);
        // Themes are matched by their category id, so the same id list serves both deletes.
        deleteThemesByCategoryIds(ids);
    }

    @Override
    public void clear() {
        deleteCategories();
        deleteThemes();
    }

    @Override
    public void reset() {
        BaseDao.DefaultImpls.reset(this);
    }

    public abstract l_2<List<KnowledgeBaseCategory>> observeCategories();

    public abstract void deleteCategories();

    public abstract void deleteThemes();

    public abstract void insertCategories(List<KnowledgeBaseCategory> entities);

    public abstract void insertThemes(List<KnowledgeBaseTheme> entities);

    public abstract void deleteCategoriesByIds(List<UUID> ids);

    public abstract void deleteThemesByCategoryIds(List<UUID> ids);

    public abstract l_2<List<String>> observeImages();
}
