package app.diagnosis

import app.viewmodel.ClassViewModelFactory
import de.miritra.melitta.diagnosis.Diagnosis
import y0.b_2
import y0.d1_2
import y0.i_2
import y0.o0_2

/**
 * ViewModel that holds the diagnosis state and provides it for the view layer.
 * @param state The initial state of DiagnosisState and handled by the parent class.
 * @param diagnosisRepository The diagnosis data source from to pull the diagnosis.
 */
class DiagnosisViewModel(
    state: DiagnosisState,
    diagnosisRepository: DiagnosisSource
) : i_2<DiagnosisState>(state) {

    /**
     * Creation and the initial state are both delegated to one ClassViewModelFactory bound to this
     * class. That factory gives no initial state, so Mavericks builds the default DiagnosisState.
     */
    companion object : o0_2<DiagnosisViewModel, DiagnosisState> {
        private val factory = ClassViewModelFactory(DiagnosisViewModel::class.java)
        override fun create(viewModelContext: d1_2, state: DiagnosisState): DiagnosisViewModel {
            return factory.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: d1_2): DiagnosisState? {
            return factory.initialState(viewModelContext)
        }
    }

    init {
        r(diagnosisRepository.observeDiagnosis(), SetDiagnosisReducer)
    }

    /**
     * Stateless object, so one instance serves every call. Each call returns a copy with the
     * diagnosis loading state replaced.
     */
    private object SetDiagnosisReducer : (DiagnosisState, b_2<Diagnosis>) -> DiagnosisState {
        override fun invoke(state: DiagnosisState, diagnosis: b_2<Diagnosis>): DiagnosisState {
            return state.copy(diagnosis = diagnosis)
        }
    }
}
