/*
 * Starts a sync and loads the machine list as soon as the view model is built, then records the
 * user's machine choice. Each Rx stream goes through execute, which writes its Loading, Success or
 * Fail result into the matching state field.
 */
package app.coffeemachine

import app.setup.AppSettings
import app.sync2.SyncController
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import app.viewmodel.keyedStateViewModelFactory
import de.miritra.melitta.coffeemachine.CoffeeMachine
import io.reactivex.Single

class SelectCoffeeMachineViewModel(
    state: SelectCoffeeMachineState,
    private val syncRepository: SyncController,
    coffeeMachineRepository: CoffeeMachineRepository,
    private val appSettingsRepository: AppSettings
) : BaseMvRxViewModel<SelectCoffeeMachineState>(state) {

    init {
        sync()
        coffeeMachineRepository.allMachines.execute { copy(coffeeMachines = it) }
    }

    fun selectCoffeeMachine(coffeeMachine: CoffeeMachine) {
        // A Latticia-ID machine is not saved here and selected becomes Success(true); any other
        // machine is stored in settings first and then gives Success(false), so observers can tell
        // which branch ran.
        if (coffeeMachine.isLatticiaId) {
            Single.just(true).execute { copy(selected = it) }
        } else {
            appSettingsRepository.setCoffeeMachine(coffeeMachine).toSingleDefault(false)
                .execute { copy(selected = it) }
        }
    }

    fun sync() {
        // Only completion or failure of the sync is kept, because ignoreElements drops every
        // emitted item.
        syncRepository.synchronize().ignoreElements().execute { copy(sync = it) }
    }

    companion object : MavericksViewModelFactory<SelectCoffeeMachineViewModel, SelectCoffeeMachineState> by keyedStateViewModelFactory()
}
