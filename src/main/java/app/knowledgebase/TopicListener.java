/*
 * Single-method callback that receives a KnowledgeBaseListFragment through onTopicChanged.
 */
package app.knowledgebase;

import de.miritra.melitta.knowledgebase.KnowledgeBaseListFragment;

public interface TopicListener {
    void onTopicChanged(KnowledgeBaseListFragment knowledgeBaseListFragment);
}
