/*
 * State for one category's article list: its id and the articles' load status. The extra
 * constructor builds it from the id alone.
 */
package app.knowledgebase

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import de.miritra.melitta.knowledgebase.KnowledgeBase
import java.util.UUID

data class KnowledgeBaseListState(
    val categoryId: UUID,
    val articles: Async<List<KnowledgeBase>> = Uninitialized
) : MavericksState {

    constructor(categoryId: UUID) : this(categoryId, Uninitialized)
}
