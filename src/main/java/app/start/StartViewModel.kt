/*
 * Fills StartState from three sources: a non-blank country code, a present coffee machine id, and
 * completion of the image load from the machine repository, each wrapped as Async by execute.
 */
package app.start

import app.coffeemachine.CoffeeMachineRepository
import app.setup.AppSettings
import app.viewmodel.ClassViewModelFactory
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory

class StartViewModel(
    state: StartState,
    appSettingsRepository: AppSettings,
    coffeeMachineRepository: CoffeeMachineRepository
) : BaseMvRxViewModel<StartState>(state) {

    init {
        // Each emitted code maps to true unless it is blank, so an empty code counts as no country
        // chosen.
        appSettingsRepository.observeCountryCode()
            .map { it.isNotBlank() }
            .execute { copy(countrySelected = it) }
        appSettingsRepository.observeCoffeeMachineId()
            .map { it.isSome }
            .execute { copy(machineSelected = it) }
        // completion marks the database as initialized
        coffeeMachineRepository.getAllImages()
            .z()
            .ignoreElement()
            .execute { copy(databaseInitialized = it) }
    }

    companion object : MavericksViewModelFactory<StartViewModel, StartState> by ClassViewModelFactory(StartViewModel::class.java)
}
