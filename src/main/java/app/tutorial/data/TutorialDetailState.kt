/*
 * Mavericks state for one tutorial, keyed by id, in which the tutorial and its steps are each
 * loaded as a separate Async that starts Uninitialized.
 */
package app.tutorial.data

import de.miritra.melitta.tutorial.Tutorial
import java.util.UUID
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

data class TutorialDetailState(
    val id: UUID,
    val tutorial: Async<Tutorial> = Uninitialized,
    val steps: Async<List<TutorialStep>> = Uninitialized,
) : MavericksState {

    // Initial state for a single tutorial id
    constructor(id: UUID) : this(id, Uninitialized)
}
