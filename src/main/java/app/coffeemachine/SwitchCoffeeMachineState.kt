/*
 * Holds the three async values of the switch screen: the machine list, the stored machine id and
 * the outcome of the latest switch, where true means Latticia.
 */
package app.coffeemachine

import app.content.Option
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import de.miritra.melitta.coffeemachine.CoffeeMachine
import java.util.UUID

data class SwitchCoffeeMachineState(
    val coffeeMachines: Async<List<CoffeeMachine>> = Uninitialized,
    val previousSelection: Async<Option<UUID>> = Uninitialized,
    val selected: Async<Boolean> = Uninitialized
) : MavericksState
