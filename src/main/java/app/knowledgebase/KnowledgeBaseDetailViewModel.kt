/*
 * On creation, observes the articles of the state's categoryId and writes each Async update into
 * articles; startArticleId is not read here. ClassViewModelFactory creates instances.
 */
package app.knowledgebase

import app.viewmodel.ClassViewModelFactory

class KnowledgeBaseDetailViewModel(
    state: KnowledgeBaseDetailState,
    knowledgeBaseRepository: KnowledgeBaseSource
) : com.airbnb.mvrx.BaseMvRxViewModel<KnowledgeBaseDetailState>(state) {

    init {
        knowledgeBaseRepository.observeBases(state.categoryId).execute { copy(articles = it) }
    }

    companion object : com.airbnb.mvrx.MavericksViewModelFactory<KnowledgeBaseDetailViewModel,
            KnowledgeBaseDetailState> by ClassViewModelFactory(
        KnowledgeBaseDetailViewModel::class.java)
}
