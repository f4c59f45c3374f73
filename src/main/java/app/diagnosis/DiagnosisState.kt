package app.diagnosis

import de.miritra.melitta.diagnosis.Diagnosis
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * The state of a [DiagnosisViewModel].
 * @param diagnosis The loading state of the diagnosis.
 */
data class DiagnosisState(val diagnosis: Async<Diagnosis> = Uninitialized) : MavericksState
