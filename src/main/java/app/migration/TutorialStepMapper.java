/*
 * Maps one row of the legacy step table to a TutorialStep. The step belongs to a tutorial through
 * the UUID in its tutorial column and carries a title, an HTML description, an image name and a
 * sort value.
 */
package app.migration;

import android.database.Cursor;

import java.util.Map;
import java.util.UUID;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.tutorial.data.TutorialStep;

final class TutorialStepMapper extends Lambda implements Function2 {

    public static final TutorialStepMapper INSTANCE = new TutorialStepMapper();

    TutorialStepMapper() {
        super(2);
    }

    public final TutorialStep toTutorialStep(Cursor cursor, Map<String, Integer> columns) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(columns, "columns");
        UUID id = UUID.fromString(cursor.getString(((Number)MapsKt.getValue(columns, "id")).intValue()));
        Intrinsics.checkNotNullExpressionValue(id, "fromString(...)");
        // The parent tutorial's id is parsed with fromString just like the step's own id, so a
        // NULL or malformed value there also throws.
        UUID tutorialId = UUID.fromString(cursor.getString(((Number)MapsKt.getValue(columns, "tutorial")).intValue()));
        Intrinsics.checkNotNullExpressionValue(tutorialId, "fromString(...)");

        String title = cursor.getString(((Number)MapsKt.getValue(columns, "localizedTitle")).intValue());
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String description = cursor.getString(((Number)MapsKt.getValue(columns, "localizedDescriptionHtml")).intValue());
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        String image = cursor.getString(((Number)MapsKt.getValue(columns, "localizedImage")).intValue());
        Intrinsics.checkNotNullExpressionValue(image, "getString(...)");
        // sort is copied unchanged; the mapper does not check that values are unique within a
        // tutorial.
        int sort = cursor.getInt(((Number)MapsKt.getValue(columns, "sort")).intValue());
        return new TutorialStep(id, tutorialId, title, description, image, sort);
    }

    @Override
    public Object invoke(Object cursor, Object columns) {
        // Entry point used by RowCollector; it casts the arguments to a Cursor and a name-to-index
        // Map.
        return toTutorialStep((Cursor) cursor, (Map) columns);
    }
}
