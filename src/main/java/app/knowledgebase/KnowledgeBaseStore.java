/*
 * Extends BaseDao for KnowledgeBase rows keyed by UUID with an image query and a per-category
 * query. Defaults.apply hands implementers the default reset of BaseDao, and KnowledgeBaseDao uses
 * it.
 */
package app.knowledgebase;

import de.miritra.melitta.knowledgebase.KnowledgeBase;

import app.db.BaseDao;

import java.util.List;
import java.util.UUID;

import l5.l_2;

public interface KnowledgeBaseStore extends BaseDao<KnowledgeBase, UUID> {

    @Override
    void insertAll(List<KnowledgeBase> entities);

    l_2<List<String>> observeImages();

    l_2<List<KnowledgeBase>> observeByCategory(UUID categoryId);

    final class Defaults {
        public static void apply(KnowledgeBaseStore store) {
            BaseDao.DefaultImpls.reset(store);
        }
    }
}
