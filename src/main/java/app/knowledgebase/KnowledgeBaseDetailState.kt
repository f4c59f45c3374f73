/*
 * Detail screen state: the category whose articles load, the article to open first, and their load
 * status, built from KnowledgeBaseDetailArgs.
 */
package app.knowledgebase

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import de.miritra.melitta.knowledgebase.KnowledgeBase
import java.util.UUID

data class KnowledgeBaseDetailState(
    val categoryId: UUID,
    val startArticleId: UUID,
    val articles: Async<List<KnowledgeBase>> = Uninitialized
) : MavericksState {

    constructor(args: KnowledgeBaseDetailArgs) : this(args.categoryId, args.startArticleId, Uninitialized)
}
