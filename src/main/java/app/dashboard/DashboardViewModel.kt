package app.dashboard

import app.legal.PrivacyPolicyState2
import app.state.StateViewModel
import app.state.ViewModelFactory
import app.viewmodel.ClassViewModelFactory

class DashboardViewModel(
        state: DashboardState,
        staticContentRepository: PrivacyPolicyState2
) : StateViewModel<DashboardState>(state) {
    init {
        // shopUrl is fed from fallbackResult, not from result.
        subscribe(
                staticContentRepository.fallbackResult,
                updater = { s, v ->
                    s.copy(shopUrl = v)
                }
        )
        // Only whether result is present is kept; its contents are discarded, so partner is a
        // plain true or false.
        subscribe(
                staticContentRepository
                        .result
                        .map { it.isPresent },
                updater = { s, b -> s.copy(partner = b) }
        )
    }

    companion object Factory : ViewModelFactory<DashboardViewModel, DashboardState>
    by ClassViewModelFactory(
            DashboardViewModel::class.java
    ) {


    }
}
