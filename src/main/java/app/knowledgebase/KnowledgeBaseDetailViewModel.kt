package app.knowledgebase

class KnowledgeBaseDetailViewModel(
    state: KnowledgeBaseDetailState,
    knowledgeBaseRepository: KnowledgeBaseSource
) : y0.i_2<KnowledgeBaseDetailState>(state) {

    init {
        // categoryId is read once from the initial state; later changes to it are not observed
        // again.
        knowledgeBaseRepository.observeBases(state.categoryId).r { copy(articles = it) }
    }

    companion object : y0.o0_2<KnowledgeBaseDetailViewModel,
            KnowledgeBaseDetailState> by z0.d_2(
        KnowledgeBaseDetailViewModel::class.java)
}
