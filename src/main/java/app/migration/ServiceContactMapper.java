/*
 * Maps one row of the legacy service_contact table to a ServiceContact made of a UUID id, a
 * localized phone number and a localized description. The migrator keeps only the first contact it
 * reads.
 */
package app.migration;

import android.database.Cursor;

import de.miritra.melitta.service.ServiceContact;

import java.util.Map;
import java.util.UUID;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ServiceContactMapper extends Lambda implements Function2 {

    public static final ServiceContactMapper INSTANCE = new ServiceContactMapper();

    ServiceContactMapper() {
        super(2);
    }

    public final ServiceContact toServiceContact(Cursor cursor, Map<String, Integer> columns) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(columns, "columns");
        UUID id = UUID.fromString(cursor.getString(((Number)MapsKt.getValue(columns, "id")).intValue()));
        Intrinsics.checkNotNullExpressionValue(id, "fromString(...)");
        // Phone and description must both be non-NULL. The not-null checks throw for a row missing
        // either one, and that stops the read of the whole table.
        String phone = cursor.getString(((Number)MapsKt.getValue(columns, "localizedPhoneNumber")).intValue());
        Intrinsics.checkNotNullExpressionValue(phone, "getString(...)");
        String description = cursor.getString(((Number)MapsKt.getValue(columns, "localizedDescription")).intValue());
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        return new ServiceContact(id, phone, description);
    }

    @Override
    public Object invoke(Object cursor, Object columns) {
        return toServiceContact((Cursor) cursor, (Map) columns);
    }
}
