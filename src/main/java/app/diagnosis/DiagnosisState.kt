package app.diagnosis

import de.miritra.melitta.diagnosis.Diagnosis
import com.airbnb.mvrx.Uninitialized as b1_2
import y0.b_2
import y0.y_2

/**
 * The state of a [DiagnosisViewModel].
 * @param diagnosis The loading state of the diagnosis.
 */
data class DiagnosisState(val diagnosis: b_2<Diagnosis> = b1_2) : y_2
