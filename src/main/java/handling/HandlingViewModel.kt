/*
 * Keeps the manual's loading state in HandlingState for the view layer. On construction the view
 * model subscribes to the repository's manual stream through Mavericks' execute. Execute wraps
 * each step of that stream (loading, success, failure) in an Async and passes it to
 * SetManualReducer. The reducer returns a copy of the state with only the manual field replaced.
 * The companion lets Mavericks build instances through a ClassViewModelFactory.
 */
package handling

import app.manual.ManualRepository
import app.viewmodel.ClassViewModelFactory
import de.miritra.melitta.manual.Manual
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory

/**
 * ViewModel that holds the manual and provides it for the view layer.
 * @param state The initial HandlingState, handled by the parent class.
 * @param manualRepository The manual data source to pull the manual from.
 */
class HandlingViewModel(
    state: HandlingState,
    manualRepository: ManualRepository
) : BaseMvRxViewModel<HandlingState>(state) {

    /**
     * Creation and the initial state are delegated to one ClassViewModelFactory bound to this
     * class. That factory gives no initial state, so Mavericks builds the default HandlingState.
     */
    companion object : MavericksViewModelFactory<HandlingViewModel, HandlingState> {
        private val factory = ClassViewModelFactory(HandlingViewModel::class.java)
        override fun create(viewModelContext: ViewModelContext, state: HandlingState): HandlingViewModel {
            return factory.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: ViewModelContext): HandlingState? {
            return factory.initialState(viewModelContext)
        }
    }

    init {
        // The subscription starts in the constructor, so the manual begins loading as soon as the
        // view model exists, before any view observes it.
        manualRepository.observeManual().execute(
            SetManualReducer
        )
    }

    /**
     * Stateless object shared by all calls. Each call returns a copy with the manual loading state
     * replaced.
     */
    private object SetManualReducer : (HandlingState, Async<Manual>) -> HandlingState {
        override fun invoke(state: HandlingState, manual: Async<Manual>): HandlingState {
            return state.copy(manual = manual)
        }
    }
}
