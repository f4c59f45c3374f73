/*
 * Holds the category list's load status, which stays Uninitialized until the view model's request
 * reports.
 */
package app.knowledgebase

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import de.miritra.melitta.knowledgebase.KnowledgeBaseCategory

data class KnowledgeBaseCategoryState(
    val categories: Async<List<KnowledgeBaseCategory>> = Uninitialized
) : MavericksState
