/*
 * Turns one row of the legacy coffee_machine table into a CoffeeMachine. The row's id column is
 * parsed as a UUID, and its name and image columns are copied as text. The column map gives each
 * column name's index in the cursor, so the mapper reads the current row whatever the column order
 * is.
 */
package app.migration;

import android.database.Cursor;

import de.miritra.melitta.coffeemachine.CoffeeMachine;

import java.util.Map;
import java.util.UUID;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CoffeeMachineMapper extends Lambda implements Function2 {

    public static final CoffeeMachineMapper INSTANCE = new CoffeeMachineMapper();

    CoffeeMachineMapper() {
        super(2);
    }

    public final CoffeeMachine toCoffeeMachine(Cursor cursor, Map<String, Integer> columns) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(columns, "columns");
        // getValue throws if the map has no "id" key. fromString throws for NULL or for text that
        // is not a UUID, so one bad row stops the read of the whole table.
        UUID id = UUID.fromString(cursor.getString(((Number)MapsKt.getValue(columns, "id")).intValue()));
        Intrinsics.checkNotNullExpressionValue(id, "fromString(...)");
        String name = cursor.getString(((Number)MapsKt.getValue(columns, "name")).intValue());
        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
        String image = cursor.getString(((Number)MapsKt.getValue(columns, "image")).intValue());
        Intrinsics.checkNotNullExpressionValue(image, "getString(...)");
        return new CoffeeMachine(id, name, image);
    }

    /**
     * Called through RowCollector once per cursor row; the casts expect a Cursor and a
     * name-to-index Map.
     */
    @Override
    public Object invoke(Object cursor, Object columns) {
        return toCoffeeMachine((Cursor) cursor, (Map) columns);
    }
}
