/*
 * Maps one row of the legacy knowledge_base_category table to a KnowledgeBaseCategory. The
 * category has a UUID id, a localized name, an optional teaser, an image name and a sort position.
 * The mapper holds no state, so the single INSTANCE serves every row.
 */
package app.migration;

import android.database.Cursor;

import de.miritra.melitta.knowledgebase.KnowledgeBaseCategory;

import java.util.Map;
import java.util.UUID;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class KnowledgeBaseCategoryMapper extends Lambda implements Function2 {

    public static final KnowledgeBaseCategoryMapper INSTANCE = new KnowledgeBaseCategoryMapper();

    KnowledgeBaseCategoryMapper() {
        super(2);
    }

    public final KnowledgeBaseCategory toKnowledgeBaseCategory(Cursor cursor, Map<String, Integer> columns) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(columns, "columns");
        UUID id = UUID.fromString(cursor.getString(((Number)MapsKt.getValue(columns, "id")).intValue()));
        Intrinsics.checkNotNullExpressionValue(id, "fromString(...)");
        String name =
                cursor.getString(((Number)MapsKt.getValue(columns, "localized_category_name")).intValue());
        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");

        // The teaser is the only column here allowed to be NULL. isNull is checked before reading,
        // so a NULL teaser maps to null, while name and image must be present or the not-null
        // checks throw.
        int teaserIndex = ((Number)MapsKt.getValue(columns, "localized_category_teaser")).intValue();
        String teaser = cursor.isNull(teaserIndex) ? null : cursor.getString(teaserIndex);
        String image = cursor.getString(((Number)MapsKt.getValue(columns, "category_image")).intValue());
        Intrinsics.checkNotNullExpressionValue(image, "getString(...)");

        // category_position is copied unchanged; the mapper neither renumbers positions nor checks
        // them for duplicates.
        int position = cursor.getInt(((Number)MapsKt.getValue(columns, "category_position")).intValue());
        return new KnowledgeBaseCategory(id, name, teaser, image, position);
    }

    @Override
    public Object invoke(Object cursor, Object columns) {
        return toKnowledgeBaseCategory((Cursor) cursor, (Map) columns);
    }
}
