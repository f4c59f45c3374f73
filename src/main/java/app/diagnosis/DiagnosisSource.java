/*
 * Declares two accessors returning l5.l_2 values: one typed by lists of area ids, one by
 * Diagnosis.
 */
package app.diagnosis;

import de.miritra.melitta.diagnosis.Diagnosis;

import java.util.List;

public interface DiagnosisSource {
    l5.l_2<List<String>> observeAreaIds();

    l5.l_2<Diagnosis> observeDiagnosis();
}
