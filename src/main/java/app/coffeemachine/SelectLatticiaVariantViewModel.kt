/*
 * Backs the variant chooser. As soon as it is built it loads the machines under the default name
 * and the stored machine id, and selectCoffeeMachine stores a pick and records the result in
 * selected. The companion hands both initial state and instance creation to a
 * keyedStateViewModelFactory, so Mavericks goes through that factory for both.
 */
package app.coffeemachine

import app.setup.AppSettings
import app.viewmodel.keyedStateViewModelFactory
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import de.miritra.melitta.coffeemachine.CoffeeMachine

class SelectLatticiaVariantViewModel(
    state: SelectLatticiaVariantState,
    coffeeMachineRepository: CoffeeMachineRepository,
    private val appSettingsRepository: AppSettings
) : BaseMvRxViewModel<SelectLatticiaVariantState>(state) {

    /**
     * Both loads start as soon as the view model is built; every Async stage, including Loading
     * and Fail, is copied into state.
     */
    init {
        coffeeMachineRepository.getMachinesByDefaultName().execute { copy(coffeeMachines = it) }
        appSettingsRepository.observeCoffeeMachineId().execute { copy(previousSelection = it) }
    }

    /**
     * The outcome of storing the choice lands in selected for the view to react to.
     */
    fun selectCoffeeMachine(coffeeMachine: CoffeeMachine) {
        appSettingsRepository.setCoffeeMachine(coffeeMachine).execute { copy(selected = it) }
    }

    companion object : MavericksViewModelFactory<SelectLatticiaVariantViewModel, SelectLatticiaVariantState> {
        /**
         * Built once with the companion and shared by every create and initialState call.
         */
        private val factory = keyedStateViewModelFactory<SelectLatticiaVariantViewModel, SelectLatticiaVariantState>()
        override fun create(viewModelContext: ViewModelContext, state: SelectLatticiaVariantState) =
            factory.create(viewModelContext, state)

        override fun initialState(viewModelContext: ViewModelContext) =
            factory.initialState(viewModelContext)
    }
}
