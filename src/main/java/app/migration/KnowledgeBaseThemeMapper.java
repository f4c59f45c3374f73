/*
 * Turns one row of the legacy theme table, which ties a category to an article at a position, into
 * a KnowledgeBaseTheme.
 */
package app.migration;

import android.database.Cursor;

import java.util.Map;
import java.util.UUID;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.knowledgebase.KnowledgeBaseTheme;

final class KnowledgeBaseThemeMapper extends Lambda implements Function2 {

    public static final KnowledgeBaseThemeMapper INSTANCE = new KnowledgeBaseThemeMapper();

    KnowledgeBaseThemeMapper() {
        super(2);
    }

    public final KnowledgeBaseTheme toKnowledgeBaseTheme(Cursor cursor, Map<String, Integer> columns) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(columns, "columns");
        // The category column gives the category UUID, and the row's own id column becomes the
        // article UUID. A NULL or malformed value in either makes fromString throw.
        UUID categoryId = UUID.fromString(cursor.getString(((Number)MapsKt.getValue(columns, "category")).intValue()));
        UUID articleId = UUID.fromString(cursor.getString(((Number)MapsKt.getValue(columns, "id")).intValue()));
        int position = cursor.getInt(((Number)MapsKt.getValue(columns, "position")).intValue());
        // The theme's own id is generated fresh for every row, so reading the same table twice
        // yields different ids for the same links.
        UUID id = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(id, "randomUUID(...)");
        return new KnowledgeBaseTheme(id, categoryId, articleId, position);
    }

    @Override
    public Object invoke(Object cursor, Object columns) {
        return toKnowledgeBaseTheme((Cursor) cursor, (Map) columns);
    }
}
