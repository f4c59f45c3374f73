/*
 * Feeds mapped rows into a list. forEachRow calls it once per cursor row; it passes the cursor to
 * the wrapped mapper and appends the result. The list therefore ends up in cursor order.
 */
package app.migration;

import android.database.Cursor;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RowCollector extends Lambda implements Function2 {

    final List list;

    final Function2 mapper;

    RowCollector(List list, Function2 mapper) {
        super(2);
        this.list = list;
        this.mapper = mapper;
    }


    public final void collect(Cursor cursor, Map columns) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(columns, "columns");
        this.list.add(mapper.invoke(cursor, columns));
    }

    @Override
    public Object invoke(Object cursor, Object columns) {
        collect((Cursor) cursor, (Map) columns);
        // Returns Unit so the collector fits forEachRow's Unit-returning Function2. The mapper's
        // value goes into the list instead.
        return Unit.INSTANCE;
    }

}
