/*
 * Keeps a KnowledgeBaseListState's articles in step with what the source observes for its
 * category.
 */
package app.knowledgebase

import app.state.StateViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import app.viewmodel.ClassViewModelFactory

class KnowledgeBaseViewModel(
    state: KnowledgeBaseListState,
    knowledgeBaseRepository: KnowledgeBaseSource
) : StateViewModel<KnowledgeBaseListState>(state) {

    init {
        // The category id is read from the initial state only, so a later change to categoryId
        // does not resubscribe.
        subscribe(
            dataSource = knowledgeBaseRepository.observeBases(state.categoryId),
            updater = { currentState, articles ->
                currentState.copy(articles = articles)
            }
        )
    }

    companion object Factory :
        MavericksViewModelFactory<KnowledgeBaseViewModel, KnowledgeBaseListState>
        by ClassViewModelFactory(KnowledgeBaseViewModel::class.java)

}
