/*
 * Maps one row of the legacy tutorial table to a Tutorial with a UUID id, a localized title, an
 * HTML description and a localized image name.
 */
package app.migration;

import android.database.Cursor;

import de.miritra.melitta.tutorial.Tutorial;

import java.util.Map;
import java.util.UUID;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TutorialMapper extends Lambda implements Function2 {

    public static final TutorialMapper INSTANCE = new TutorialMapper();

    TutorialMapper() {
        super(2);
    }

    public final Tutorial toTutorial(Cursor cursor, Map<String, Integer> columns) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(columns, "columns");
        // All four values are required. fromString rejects a missing or malformed id, and each
        // text column goes through a not-null check, so any NULL throws and stops the read of the
        // table.
        UUID id = UUID.fromString(cursor.getString(((Number)MapsKt.getValue(columns, "id")).intValue()));
        Intrinsics.checkNotNullExpressionValue(id, "fromString(...)");
        String title = cursor.getString(((Number)MapsKt.getValue(columns, "localizedTitle")).intValue());
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String description = cursor.getString(((Number)MapsKt.getValue(columns, "localizedDescriptionHtml")).intValue());
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        String image = cursor.getString(((Number)MapsKt.getValue(columns, "localizedImage")).intValue());
        Intrinsics.checkNotNullExpressionValue(image, "getString(...)");
        return new Tutorial(id, title, description, image);
    }

    /**
     * Called by RowCollector for each row; it casts the untyped arguments before delegating to
     * toTutorial.
     */
    @Override
    public Object invoke(Object cursor, Object columns) {
        return toTutorial((Cursor) cursor, (Map) columns);
    }
}
