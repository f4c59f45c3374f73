package app.start

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import country.Country

/**
 * The countries to choose from, and the outcome of storing the chosen one.
 */
data class StartFlowState(
    val countries: Async<List<Country>> = Uninitialized,
    val selected: Async<Unit> = Uninitialized
) : MavericksState
