/*
 * Holds the select-coffee-machine screen's state as separate Async fields, each Uninitialized
 * until the view model runs the matching request.
 */
package app.coffeemachine

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import de.miritra.melitta.coffeemachine.CoffeeMachine

data class SelectCoffeeMachineState(
    val sync: Async<Unit> = Uninitialized,
    val coffeeMachines: Async<List<CoffeeMachine>> = Uninitialized,
    val latticiaVariants: Async<Boolean> = Uninitialized,
    val selected: Async<Boolean> = Uninitialized,
    val completed: Async<Unit> = Uninitialized
) : MavericksState
