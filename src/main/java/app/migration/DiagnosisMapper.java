/*
 * Builds a Diagnosis from one row of the legacy diagnosis table: its id column parsed as a UUID,
 * plus two localized image names. Unlike the stateless mappers with a shared INSTANCE, each
 * instance carries the area list it was built with.
 */
package app.migration;

import android.database.Cursor;

import de.miritra.melitta.diagnosis.Diagnosis;
import de.miritra.melitta.diagnosis.DiagnosisArea;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DiagnosisMapper extends Lambda implements Function2 {

    /**
     * Every Diagnosis made by this instance gets this same list, which was read from the area
     * table beforehand. Rows are not matched to areas by any key; each diagnosis simply receives
     * the whole list.
     */
    final List<DiagnosisArea> areas;

    DiagnosisMapper(List<DiagnosisArea> areas) {
        super(2);
        this.areas = areas;
    }

    public final Diagnosis toDiagnosis(Cursor cursor, Map<String, Integer> columns) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(columns, "columns");
        UUID id = UUID.fromString(cursor.getString(((Number)MapsKt.getValue(columns, "id")).intValue()));
        Intrinsics.checkNotNullExpressionValue(id, "fromString(...)");
        String noIcons = cursor.getString(((Number)MapsKt.getValue(columns, "localized_no_icons_image")).intValue());
        Intrinsics.checkNotNullExpressionValue(noIcons, "getString(...)");
        String allIcons = cursor.getString(((Number)MapsKt.getValue(columns, "localized_all_icons_image")).intValue());
        Intrinsics.checkNotNullExpressionValue(allIcons, "getString(...)");
        return new Diagnosis(id, noIcons, allIcons, this.areas);
    }

    @Override
    public Object invoke(Object cursor, Object columns) {
        return toDiagnosis((Cursor) cursor, (Map) columns);
    }
}
