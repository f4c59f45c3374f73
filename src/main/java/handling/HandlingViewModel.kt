package handling

import app.manual.ManualRepository
import app.viewmodel.ClassViewModelFactory
import de.miritra.melitta.manual.Manual
import y0.b_2
import y0.d1_2
import y0.i_2
import y0.o0_2

/**
 * ViewModel that holds the manual and provides it for the view layer.
 * @param state The initial HandlingState, handled by the parent class.
 * @param manualRepository The manual data source to pull the manual from.
 */
class HandlingViewModel(
    state: HandlingState,
    manualRepository: ManualRepository
) : i_2<HandlingState>(state) {

    /**
     * Creation and the initial state are delegated to one ClassViewModelFactory bound to this
     * class. That factory gives no initial state, so Mavericks builds the default HandlingState.
     */
    companion object : o0_2<HandlingViewModel, HandlingState> {
        private val factory = ClassViewModelFactory(HandlingViewModel::class.java)
        override fun create(viewModelContext: d1_2, state: HandlingState): HandlingViewModel {
            return factory.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: d1_2): HandlingState? {
            return factory.initialState(viewModelContext)
        }
    }

    init {
        r(
            manualRepository.observeManual(),
            SetManualReducer
        )
    }

    /**
     * Stateless object shared by all calls. Each call returns a copy with the manual loading state
     * replaced.
     */
    private object SetManualReducer : (HandlingState, b_2<Manual>) -> HandlingState {
        override fun invoke(state: HandlingState, manual: b_2<Manual>): HandlingState {
            return state.copy(manual = manual)
        }
    }
}
