/*
 * Subscribes once, on creation, to the repository's category stream and copies each Async update
 * (loading, success or failure) into categories. ClassViewModelFactory creates instances.
 */
package app.knowledgebase

import app.viewmodel.ClassViewModelFactory

class KnowledgeBaseCategoryViewModel(
    state: KnowledgeBaseCategoryState,
    knowledgeBaseRepository: KnowledgeBaseSource
) : com.airbnb.mvrx.BaseMvRxViewModel<KnowledgeBaseCategoryState>(state) {

    init {
        knowledgeBaseRepository.observeCategories().execute { copy(categories = it) }
    }

    companion object : com.airbnb.mvrx.MavericksViewModelFactory<KnowledgeBaseCategoryViewModel,
            KnowledgeBaseCategoryState> by ClassViewModelFactory(
        KnowledgeBaseCategoryViewModel::class.java)
}
