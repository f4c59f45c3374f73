/*
 * Single-method callback that receives a KnowledgeBaseCategoryFragment through
 * onCategoriesChanged.
 */
package app.knowledgebase;

import de.miritra.melitta.knowledgebase.KnowledgeBaseCategoryFragment;

public interface CategoryListener {
    void onCategoriesChanged(KnowledgeBaseCategoryFragment knowledgeBaseCategoryFragment);
}
