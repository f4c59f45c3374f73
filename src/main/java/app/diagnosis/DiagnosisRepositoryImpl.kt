/*
 * Reads the Diagnosis model from a ModelRepository, passing DEFAULT_DIAGNOSIS to get, and exposes
 * it either as icon strings or as the model itself, with the default entry excluded by id.
 * getDisposable saves the default diagnosis on the IO scheduler.
 */
package app.diagnosis

import app.coffeemachine.DisposableProvider
import de.miritra.melitta.diagnosis.Diagnosis
import io.reactivex.schedulers.Schedulers
import l5.b_2
import l5.l_2
import app.data.ModelRepository
import java.util.UUID

/**
 * Data source using a ModelRepository to provide the diagnosis model.
 */
class DiagnosisRepositoryImpl(
    private val modelRepository: ModelRepository
) : DiagnosisSource, DisposableProvider {

    override fun observeAreaIds(): l_2<List<String>> = modelRepository.get(Diagnosis::class, DEFAULT_DIAGNOSIS)
        .L(TextsMapper)

    override fun observeDiagnosis(): l_2<Diagnosis> = modelRepository.get(Diagnosis::class, DEFAULT_DIAGNOSIS)
        .y(NotDefaultFilter)

    override fun getDisposable(): b_2 = b_2.m {
        modelRepository.save(Diagnosis::class, DEFAULT_DIAGNOSIS)
    }.t(Schedulers.io())

    private object TextsMapper : (Diagnosis) -> List<String> {
        override fun invoke(diagnosis: Diagnosis): List<String> =
            if (diagnosis.id != DEFAULT_DIAGNOSIS.id) {
                // The order is fixed: noIcons, allIcons, then each area's icon. Null areas add
                // nothing, so two areas give four strings.
                listOf(diagnosis.noIcons, diagnosis.allIcons) +
                        (diagnosis.areas?.map { it.icon } ?: emptyList())
            } else {
                // The default diagnosis yields an empty list rather than its blank texts.
                emptyList()
            }
    }

    private object NotDefaultFilter : (Diagnosis) -> Boolean {
        /**
         * Matching is by id only, so any diagnosis carrying the default UUID is dropped.
         */
        override fun invoke(diagnosis: Diagnosis): Boolean = diagnosis.id != DEFAULT_DIAGNOSIS.id
    }

    companion object {
        /**
         * Its fixed UUID marks the entry that both TextsMapper and NotDefaultFilter compare
         * against.
         */
        private val DEFAULT_DIAGNOSIS =
            Diagnosis(UUID.fromString("bb7e65ad-c224-4d7e-b61a-7287647f800c"), "", "", emptyList())
    }
}
