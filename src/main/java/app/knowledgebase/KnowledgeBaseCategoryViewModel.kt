package app.knowledgebase

import app.viewmodel.ClassViewModelFactory

class KnowledgeBaseCategoryViewModel(
    state: KnowledgeBaseCategoryState,
    knowledgeBaseRepository: KnowledgeBaseSource
) : y0.i_2<KnowledgeBaseCategoryState>(state) {

    init {
        // observeCategories() is called once, while the view model is being constructed.
        knowledgeBaseRepository.observeCategories().r { copy(categories = it) }
    }

    companion object : com.airbnb.mvrx.MavericksViewModelFactory<KnowledgeBaseCategoryViewModel,
            KnowledgeBaseCategoryState> by ClassViewModelFactory(
        KnowledgeBaseCategoryViewModel::class.java)
}
