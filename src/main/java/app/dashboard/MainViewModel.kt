/*
 * Feeds the main screen's state from three sources started in init: a sync run kept only for its
 * side effects, whether a shop URL is present, and the machine that the stored id points to.
 * showShop reads the shop URL once, on demand, into a separate field.
 */
package app.dashboard

import app.coffeemachine.CoffeeMachineRepository
import app.content.OptionKt
import app.legal.StaticContentRepository
import app.setup.AppSettings
import app.sync2.SyncController
import app.viewmodel.ClassViewModelFactory
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory

class MainViewModel(
    state: MainState,
    appSettings: AppSettings,
    coffeeMachineRepository: CoffeeMachineRepository,
    private val staticContentRepository: StaticContentRepository,
    syncController: SyncController
) : BaseMvRxViewModel<MainState>(state) {

    init {
        // The main screen shows no sync progress; the sync only refreshes the stored content, and
        // a failed one leaves it as it was.
        syncController.synchronize().ignoreElements().execute { this }
        // The shop item is shown when a shop URL has been synced.
        staticContentRepository.fallbackResult.map { it.isSome }.execute { copy(showShop = it) }
        // Follows the stored machine id, so a switched machine replaces the image.
        OptionKt.flattenOptional(appSettings.observeCoffeeMachineId())
            .switchMap { coffeeMachineRepository.getMachineById(it) }
            .execute { copy(coffeeMachine = it) }
    }

    /**
     * Loads the shop URL as it is now into [MainState.shop]; None means no URL is synced.
     */
    fun showShop() {
        // firstOrError takes only the current value; if fallbackResult completes without one, shop
        // gets a Fail with NoSuchElementException.
        staticContentRepository.fallbackResult.firstOrError().execute { copy(shop = it) }
    }

    companion object : MavericksViewModelFactory<MainViewModel, MainState> by ClassViewModelFactory(MainViewModel::class.java)
}
