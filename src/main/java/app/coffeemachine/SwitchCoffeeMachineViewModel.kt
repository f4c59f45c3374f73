/*
 * Loads all machines and the stored machine id into state at creation, and switchMachine turns a
 * tapped machine into a selected result. A Latticia machine yields true at once. Any other machine
 * is saved after a connectivity check and yields false, or fails when offline.
 */
package app.coffeemachine

import app.setup.AppSettings
import app.setup.ConnectivitySource
import app.viewmodel.keyedStateViewModelFactory
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import de.miritra.melitta.coffeemachine.CoffeeMachine
import io.reactivex.Single

/**
 * Selects an entry among all machines
 */
class SwitchCoffeeMachineViewModel(
    state: SwitchCoffeeMachineState,
    coffeeMachineRepository: CoffeeMachineRepository,
    private val appSettingsRepository: AppSettings,
    private val connectivitySource: ConnectivitySource
) : BaseMvRxViewModel<SwitchCoffeeMachineState>(state) {

    init {
        // execute stores Loading, then Success or Fail, which is why the fragment checks for
        // Success before filling the list.
        coffeeMachineRepository.getAllMachines().execute { copy(coffeeMachines = it) }
        appSettingsRepository.observeCoffeeMachineId().execute { copy(previousSelection = it) }
    }

    fun switchMachine(coffeeMachine: CoffeeMachine) {
        val switcher: Single<Boolean>
        val reducer: SwitchCoffeeMachineState.(Async<Boolean>) -> SwitchCoffeeMachineState
        // The Latticia path neither checks connectivity nor saves the setting, and the fragment
        // then opens the variant picker.
        if (coffeeMachine.isLatticiaId) {
            switcher = Single.just(true)
            reducer = { copy(selected = it) }
        } else {
            // Switching to another machine requires a connection
            switcher = connectivitySource.observeConnected().flatMap { isOnline ->
                if (isOnline) {
                    // toSingleDefault(false) emits false once the save completes, and the fragment
                    // reads false as a plain machine and opens the main screen.
                    appSettingsRepository.setCoffeeMachine(coffeeMachine).toSingleDefault(false)
                } else {
                    // The fragment turns this exception type into the offline toast.
                    Single.error<Boolean>(CoffeeMachineException())
                }
            }
            reducer = { copy(selected = it) }
        }
        switcher.execute(reducer)
    }

    companion object : MavericksViewModelFactory<SwitchCoffeeMachineViewModel, SwitchCoffeeMachineState> {
        private val factory = keyedStateViewModelFactory<SwitchCoffeeMachineViewModel, SwitchCoffeeMachineState>()
        override fun create(viewModelContext: ViewModelContext, state: SwitchCoffeeMachineState) =
            factory.create(viewModelContext, state)

        override fun initialState(viewModelContext: ViewModelContext) =
            factory.initialState(viewModelContext)
    }
}
