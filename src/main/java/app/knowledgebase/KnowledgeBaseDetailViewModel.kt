package app.knowledgebase

import app.viewmodel.ClassViewModelFactory

class KnowledgeBaseDetailViewModel(
    state: KnowledgeBaseDetailState,
    knowledgeBaseRepository: KnowledgeBaseSource
) : y0.i_2<KnowledgeBaseDetailState>(state) {

    init {
        // categoryId is read once from the initial state; later changes to it are not observed
        // again.
        knowledgeBaseRepository.observeBases(state.categoryId).r { copy(articles = it) }
    }

    companion object : com.airbnb.mvrx.MavericksViewModelFactory<KnowledgeBaseDetailViewModel,
            KnowledgeBaseDetailState> by ClassViewModelFactory(
        KnowledgeBaseDetailViewModel::class.java)
}
