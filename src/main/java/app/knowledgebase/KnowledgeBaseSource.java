/*
 * Read-only contract with three streams, each typed as l_2 of a list: articles of one category,
 * all categories, and image strings.
 */
package app.knowledgebase;

import de.miritra.melitta.knowledgebase.KnowledgeBase;
import de.miritra.melitta.knowledgebase.KnowledgeBaseCategory;

import java.util.List;
import java.util.UUID;

import l5.l_2;

public interface KnowledgeBaseSource {
    l_2<List<KnowledgeBase>> observeBases(UUID categoryId);

    l_2<List<KnowledgeBaseCategory>> observeCategories();

    l_2<List<String>> observeImages();
}
