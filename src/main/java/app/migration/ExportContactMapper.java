/*
 * Maps one row of the legacy export_contact table to an ExportContact with a UUID id and four text
 * fields: phone number, description, country name and flag. Each text column goes through a
 * not-null check, so a NULL in any of them throws instead of producing a partial contact.
 */
package app.migration;

import android.database.Cursor;

import de.miritra.melitta.service.ExportContact;

import java.util.Map;
import java.util.UUID;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExportContactMapper extends Lambda implements Function2 {

    public static final ExportContactMapper INSTANCE = new ExportContactMapper();

    ExportContactMapper() {
        super(2);
    }

    public final ExportContact toExportContact(Cursor cursor, Map<String, Integer> columns) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(columns, "columns");
        // For example, a row whose id is not in the hyphenated UUID form makes fromString throw an
        // IllegalArgumentException, which ends the read of this table.
        UUID id = UUID.fromString(cursor.getString(((Number)MapsKt.getValue(columns, "id")).intValue()));
        Intrinsics.checkNotNullExpressionValue(id, "fromString(...)");
        String phone = cursor.getString(((Number)MapsKt.getValue(columns, "phone_number")).intValue());
        Intrinsics.checkNotNullExpressionValue(phone, "getString(...)");
        String description = cursor.getString(((Number)MapsKt.getValue(columns, "description")).intValue());
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        String country = cursor.getString(((Number)MapsKt.getValue(columns, "country_name")).intValue());
        Intrinsics.checkNotNullExpressionValue(country, "getString(...)");
        String flag = cursor.getString(((Number)MapsKt.getValue(columns, "flag")).intValue());
        Intrinsics.checkNotNullExpressionValue(flag, "getString(...)");
        return new ExportContact(id, phone, description, country, flag);
    }

    @Override
    public Object invoke(Object cursor, Object columns) {
        return toExportContact((Cursor) cursor, (Map) columns);
    }
}
