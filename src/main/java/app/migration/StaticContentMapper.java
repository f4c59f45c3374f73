/*
 * Maps one row of the legacy static_content table to a StaticContent that is keyed by text rather
 * than by a UUID.
 */
package app.migration;

import android.database.Cursor;

import de.miritra.melitta.staticcontent.StaticContent;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StaticContentMapper extends Lambda implements Function2 {

    public static final StaticContentMapper INSTANCE = new StaticContentMapper();

    StaticContentMapper() {
        super(2);
    }

    public final StaticContent toStaticContent(Cursor cursor, Map<String, Integer> columns) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(columns, "columns");
        // The name column serves as the id, so the key is whatever string the legacy row holds.
        // Unlike the other mappers, no UUID parsing happens here.
        String id = cursor.getString(((Number)MapsKt.getValue(columns, "name")).intValue());
        Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
        // A NULL in localizedContent fails the not-null check and aborts the read of the table.
        String content = cursor.getString(((Number)MapsKt.getValue(columns, "localizedContent")).intValue());
        Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
        return new StaticContent(id, content);
    }

    @Override
    public Object invoke(Object cursor, Object columns) {
        return toStaticContent((Cursor) cursor, (Map) columns);
    }
}
