package app.migration;

import android.database.Cursor;

import de.miritra.melitta.manual.Manual;

import java.util.Map;
import java.util.UUID;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ManualMapper extends Lambda implements Function2 {

    public static final ManualMapper INSTANCE = new ManualMapper();

    ManualMapper() {
        super(2);
    }

    /**
     * Builds the Manual from one row. Title and file are required, while the two additional-link
     * columns may be NULL.
     */
    public final Manual toManual(Cursor cursor, Map<String, Integer> columns) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(columns, "columns");
        UUID id = UUID.fromString(cursor.getString(((Number)MapsKt.getValue(columns, "id")).intValue()));
        Intrinsics.checkNotNullExpressionValue(id, "fromString(...)");
        String title = cursor.getString(((Number)MapsKt.getValue(columns, "localized_title")).intValue());
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String file = cursor.getString(((Number)MapsKt.getValue(columns, "localized_file")).intValue());
        Intrinsics.checkNotNullExpressionValue(file, "getString(...)");
        // These column names are camelCase, unlike localized_title above. getValue throws if the
        // legacy spelling differs.
        int columnIndex = ((Number)MapsKt.getValue(columns, "localizedAdditionalLink")).intValue();
        String localizedAdditionalLink = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        columnIndex = ((Number)MapsKt.getValue(columns, "localizedAdditionalLinkText")).intValue();
        String localizedAdditionalLinkText = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        return new Manual(id, title, file, localizedAdditionalLink,
                localizedAdditionalLink, localizedAdditionalLinkText);
    }

    @Override
    public Object invoke(Object cursor, Object columns) {
        return toManual((Cursor) cursor, (Map) columns);
    }
}
