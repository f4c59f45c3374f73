/*
 * Holds the Latticia variant screen's state: the machines to list, the earlier selection as an
 * optional UUID, and the result of choosing one.
 */
package app.coffeemachine

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import de.miritra.melitta.coffeemachine.CoffeeMachine
import app.content.Option
import java.util.UUID

data class SelectLatticiaVariantState(
    val coffeeMachines: Async<List<CoffeeMachine>> = Uninitialized,
    val previousSelection: Async<Option<UUID>> = Uninitialized,
    val selected: Async<Unit> = Uninitialized
) : MavericksState
