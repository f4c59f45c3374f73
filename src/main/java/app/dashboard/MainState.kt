/*
 * Holds three asynchronous values (whether to show the shop, a CoffeeMachine and an optional shop
 * string), each starting Uninitialized.
 */
package app.dashboard

import app.content.Option
import app.state.ViewState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import de.miritra.melitta.coffeemachine.CoffeeMachine

data class MainState(
    val showShop: Async<Boolean> = Uninitialized,
    val coffeeMachine: Async<CoffeeMachine> = Uninitialized,
    val shop: Async<Option<String>> = Uninitialized,
) : ViewState
