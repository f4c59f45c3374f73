package app.diagnosis

import app.viewmodel.ClassViewModelFactory
import de.miritra.melitta.diagnosis.Diagnosis
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory

/**
 * ViewModel that holds the diagnosis state and provides it for the view layer.
 * @param state The initial state of DiagnosisState and handled by the parent class.
 * @param diagnosisRepository The diagnosis data source from to pull the diagnosis.
 */
class DiagnosisViewModel(
    state: DiagnosisState,
    diagnosisRepository: DiagnosisSource
) : BaseMvRxViewModel<DiagnosisState>(state) {

    /**
     * Creation and the initial state are both delegated to one ClassViewModelFactory bound to this
     * class. That factory gives no initial state, so Mavericks builds the default DiagnosisState.
     */
    companion object : MavericksViewModelFactory<DiagnosisViewModel, DiagnosisState> {
        private val factory = ClassViewModelFactory(DiagnosisViewModel::class.java)
        override fun create(viewModelContext: ViewModelContext, state: DiagnosisState): DiagnosisViewModel {
            return factory.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: ViewModelContext): DiagnosisState? {
            return factory.initialState(viewModelContext)
        }
    }

    init {
        diagnosisRepository.observeDiagnosis().execute(SetDiagnosisReducer)
    }

    /**
     * Stateless object, so one instance serves every call. Each call returns a copy with the
     * diagnosis loading state replaced.
     */
    private object SetDiagnosisReducer : (DiagnosisState, Async<Diagnosis>) -> DiagnosisState {
        override fun invoke(state: DiagnosisState, diagnosis: Async<Diagnosis>): DiagnosisState {
            return state.copy(diagnosis = diagnosis)
        }
    }
}
