/*
 * Holds the three launch checks the start screen waits on; each stays Uninitialized until its
 * source reports.
 */
package app.start

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class StartState(
    val countrySelected: Async<Boolean> = Uninitialized,
    val machineSelected: Async<Boolean> = Uninitialized,
    val databaseInitialized: Async<Unit> = Uninitialized
) : MavericksState
