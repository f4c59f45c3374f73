/*
 * Maps one row of the legacy knowledge_base table to a KnowledgeBase article: a UUID id, a
 * localized title, the content, an image name and a localized teaser.
 */
package app.migration;

import android.database.Cursor;

import de.miritra.melitta.knowledgebase.KnowledgeBase;

import java.util.Map;
import java.util.UUID;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class KnowledgeBaseMapper extends Lambda implements Function2 {

    public static final KnowledgeBaseMapper INSTANCE = new KnowledgeBaseMapper();

    KnowledgeBaseMapper() {
        super(2);
    }

    public final KnowledgeBase toKnowledgeBase(Cursor cursor, Map<String, Integer> columns) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(columns, "columns");
        UUID id = UUID.fromString(cursor.getString(((Number)MapsKt.getValue(columns, "id")).intValue()));
        Intrinsics.checkNotNullExpressionValue(id, "fromString(...)");
        // Only id and content go through a not-null check. Title, image and teaser are handed on
        // exactly as getString returns them, with no isNull test in between.
        String title = cursor.getString(((Number)MapsKt.getValue(columns, "localized_title")).intValue());
        String content = cursor.getString(((Number)MapsKt.getValue(columns, "content")).intValue());
        Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
        String image = cursor.getString(((Number)MapsKt.getValue(columns, "image")).intValue());
        String teaser = cursor.getString(((Number)MapsKt.getValue(columns, "localized_teaser")).intValue());
        return new KnowledgeBase(id, title, content, image, teaser);
    }

    /**
     * Invoked per row by RowCollector; the casts assume a Cursor and the name-to-index Map built
     * for this table.
     */
    @Override
    public Object invoke(Object cursor, Object columns) {
        return toKnowledgeBase((Cursor) cursor, (Map) columns);
    }
}
