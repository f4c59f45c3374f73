/*
 * Feeds DashboardState from a StaticContentRepository: the constructor subscribes to two of its
 * sources, and each subscription writes one state field through a copy updater.
 */
package app.dashboard

import app.legal.StaticContentRepository
import app.state.StateViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import app.viewmodel.ClassViewModelFactory

class DashboardViewModel(
        state: DashboardState,
        staticContentRepository: StaticContentRepository
) : StateViewModel<DashboardState>(state) {
    init {
        // The fallback result goes into shopUrl as delivered, with no mapping.
        subscribe(
                staticContentRepository.fallbackResult,
                updater = { s, v ->
                    s.copy(shopUrl = v)
                }
        )
        // Only whether the result is Some is kept, so partner is true for Some and false
        // otherwise.
        subscribe(
                staticContentRepository
                        .result
                        .map { it.isSome },
                updater = { s, b -> s.copy(partner = b) }
        )
    }

    companion object Factory : MavericksViewModelFactory<DashboardViewModel, DashboardState>
    by ClassViewModelFactory(
            DashboardViewModel::class.java
    ) {


    }
}
