/*
 * Declares the setters for the stored choices and the streams that report them. RequestInterceptor
 * reads the first observeCountryCode value, and StartFlowViewModel calls setCountry when a country
 * is tapped.
 */
package app.setup

import app.content.Option
import country.Country
import de.miritra.melitta.coffeemachine.CoffeeMachine
import java.util.UUID
import l5.b_2
import l5.l_2

/** The user's stored choices: country, coffee machine and whether the next sync must fetch all machine data. */
interface AppSettings {

    fun resetForceUpdate()

    fun setCountry(country: Country): b_2

    fun observeCountryCode(): l_2<String>

    fun setCoffeeMachine(coffeeMachine: CoffeeMachine): b_2

    fun observeForceUpdate(): l_2<Boolean>

    fun observeCoffeeMachineId(): l_2<Option<UUID>>
}
