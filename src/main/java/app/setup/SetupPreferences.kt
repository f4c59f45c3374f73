/*
 * Stores the country code, its register-machine-link flag, the chosen coffee machine id and a
 * force-update flag as preferences, and exposes each stored value as a stream with Schedulers.io()
 * applied. Writes pass through setOrClear, which setAsCompletable wraps. Storing a different
 * machine id also sets the force-update flag. When an id was already stored, it also chains in the
 * disposable of each injected DisposableProvider.
 */
package app.setup

import a1.f_2
import a1.h_2
import app.content.Option
import app.content.toOption
import app.coffeemachine.DisposableProvider
import country.Country
import de.miritra.melitta.coffeemachine.CoffeeMachine
import java.util.UUID
import l5.b_2
import l5.l_2
import timber.log.Timber

/** Handles preferences settings e.g. country, coffee-machine  */
class SetupPreferences(
        sharedPreferences: h_2,
        private val listeners: dagger.Lazy<Set<DisposableProvider>>
) : AppSettings {

    companion object {
        private const val PREF_COUNTRY_CODE = "country_code"
        private const val PREF_REGISTER_MACHINE_LINK = "has_register_machine_link"
        private const val PREF_COFFEE_MACHINE_ID = "coffee_machine_id"
        private const val PREF_COFFEE_MACHINE_SYNC = "force_coffee_machine_update"
    }

    private val countryCode: f_2<String> = sharedPreferences.h(PREF_COUNTRY_CODE)
    private val hasRegisterMachineLink: f_2<Boolean> = sharedPreferences.b(PREF_REGISTER_MACHINE_LINK)
    private val coffeeMachineId: f_2<String> = sharedPreferences.h(PREF_COFFEE_MACHINE_ID)
    private val forceCoffeeMachineUpdate: f_2<Boolean> = sharedPreferences.b(PREF_COFFEE_MACHINE_SYNC)

    /**
     * Nothing is written here; setOrClear is handed over inside a lambda, and Schedulers.io() is
     * attached to the result.
     */
    private fun <T> setAsCompletable(preference: f_2<T>, value: T): b_2 = b_2.m { setOrClear(value, preference) }.t(io.reactivex.schedulers.Schedulers.io())

    // A null value removes the stored preference
    private fun <T> setOrClear(value: T?, preference: f_2<T>) {
        if (value != null) {
            preference.set(value)
        }
        else {
            preference.d()
        }

        Timber.v("${preference.c()} value updated to $value")
    }

    /**
     * Writes in the calling method itself rather than through setAsCompletable like the other
     * setters.
     */
    override fun resetForceUpdate() = forceCoffeeMachineUpdate.set(false)

    /**
     * Chains the country code write and then the register-link write into one result.
     */
    override fun setCountry(country: Country): b_2 =
            setAsCompletable(countryCode, country.countryCode)
                    .f(setAsCompletable(hasRegisterMachineLink, country.hasRegisterMachineLink))

    override fun observeCountryCode(): l_2<String> = countryCode.observeOnIo()

    override fun setCoffeeMachine(coffeeMachine: CoffeeMachine): b_2 = b_2.i { computeMachineUpdate(this, coffeeMachine) }.t(io.reactivex.schedulers.Schedulers.io())

    // Listeners are only notified when a previously stored machine is replaced
    private fun computeMachineUpdate(preferences: SetupPreferences, coffeeMachine: CoffeeMachine): b_2 {
        // An equal stored id builds no writes. Example: with "a" stored and "b" passed in, it
        // writes "b", sets the force flag and adds the listeners because "a" is not blank; a blank
        // stored id skips the listeners.
        val alreadyFilledId = preferences.coffeeMachineId.get()
        return if (alreadyFilledId != coffeeMachine.id.toString()) {
            setAsCompletable(preferences.coffeeMachineId, coffeeMachine.id.toString())
                    .f(setAsCompletable(preferences.forceCoffeeMachineUpdate, true))
                    .f(if (alreadyFilledId.isNotBlank())
                        b_2.n(preferences.listeners.get().map { it.disposable })
                    else b_2.g())
        }
        else b_2.g()
    }

    override fun observeForceUpdate(): l_2<Boolean> = forceCoffeeMachineUpdate.observeOnIo()

    /**
     * A blank stored id becomes null before toOption; any other text must parse as a UUID or
     * UUID.fromString throws.
     */
    override fun observeCoffeeMachineId(): l_2<Option<UUID>> =
            coffeeMachineId.observeOnIo().L { (if (it.isBlank()) null else UUID.fromString(it)).toOption() }

    /**
     * Every observe method reads its preference through this.
     */
    private fun <T> f_2<T>.observeOnIo(): l_2<T> = b().Y(io.reactivex.schedulers.Schedulers.io())

}
