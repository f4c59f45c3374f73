/*
 * Mavericks state holding the tutorial list as an Async, Uninitialized until loading starts.
 */
package app.tutorial.data

import de.miritra.melitta.tutorial.Tutorial
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

data class TutorialListState(
    val tutorials: Async<List<Tutorial>> = Uninitialized,
) : MavericksState
