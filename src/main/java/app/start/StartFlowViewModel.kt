/*
 * Loads the country list once in init and records each country selection's progress in state.
 * execute turns each stream's Loading, Success and Fail into the Async field that
 * CountrySelectionFragment watches.
 */
package app.start

import app.setup.AppSettings
import app.startflow.StartFlowSource
import app.viewmodel.keyedStateViewModelFactory
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import country.Country

class StartFlowViewModel(
    state: StartFlowState,
    startFlowSource: StartFlowSource,
    private val appSettingsRepository: AppSettings
) : BaseMvRxViewModel<StartFlowState>(state) {

    init {
        startFlowSource.countries().execute { copy(countries = it) }
    }

    /**
     * Stores the country code and whether the country has a register link; selected reports the
     * outcome.
     */
    fun selectCountry(country: Country) {
        // Each call starts a new setCountry and moves selected through Loading to Success or Fail.
        appSettingsRepository.setCountry(country).execute { copy(selected = it) }
    }

    companion object : MavericksViewModelFactory<StartFlowViewModel, StartFlowState> by keyedStateViewModelFactory()
}
