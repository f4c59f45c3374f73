/*
 * Builds a DiagnosisArea from one row of the legacy area table. The area has a UUID id, an icon
 * image name, two optional texts and a rectangle given as x, y, width and height. Column positions
 * come from the name-to-index map, so the order of the table's columns does not matter.
 */
package app.migration;

import android.database.Cursor;

import de.miritra.melitta.diagnosis.DiagnosisArea;

import java.util.Map;
import java.util.UUID;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DiagnosisAreaMapper extends Lambda implements Function2 {

    public static final DiagnosisAreaMapper INSTANCE = new DiagnosisAreaMapper();

    DiagnosisAreaMapper() {
        super(2);
    }

    public final DiagnosisArea toDiagnosisArea(Cursor cursor, Map<String, Integer> columns) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(columns, "columns");
        UUID id = UUID.fromString(cursor.getString(((Number)MapsKt.getValue(columns, "id")).intValue()));
        Intrinsics.checkNotNullExpressionValue(id, "fromString(...)");
        String icon = cursor.getString(((Number)MapsKt.getValue(columns, "icon_image")).intValue());
        Intrinsics.checkNotNullExpressionValue(icon, "getString(...)");
        int columnIndex = ((Number)MapsKt.getValue(columns, "flashing_text")).intValue();
        // Only the two text columns are tested with isNull first. A NULL there becomes null
        // instead of failing the not-null check that id and icon go through.
        String flashingText = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        columnIndex = ((Number)MapsKt.getValue(columns, "permanent_text")).intValue();
        String permanentText = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        // The four geometry values are read as ints, with no isNull test in front of them.
        int x = cursor.getInt(((Number)MapsKt.getValue(columns, "x_coordinate")).intValue());
        int y = cursor.getInt(((Number)MapsKt.getValue(columns, "y_coordinate")).intValue());
        int width = cursor.getInt(((Number)MapsKt.getValue(columns, "width")).intValue());
        int height = cursor.getInt(((Number)MapsKt.getValue(columns, "height")).intValue());
        return new DiagnosisArea(id, icon, flashingText, permanentText, x, y, width, height);
    }

    @Override
    public Object invoke(Object cursor, Object columns) {
        return toDiagnosisArea((Cursor) cursor, (Map) columns);
    }
}
