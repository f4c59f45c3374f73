/*
 * Single-method callback that receives a KnowledgeBaseDetailFragment through onContentChanged.
 */
package app.knowledgebase;

import de.miritra.melitta.knowledgebase.KnowledgeBaseDetailFragment;

public interface ContentListener {
    void onContentChanged(KnowledgeBaseDetailFragment knowledgeBaseDetailFragment);
}
