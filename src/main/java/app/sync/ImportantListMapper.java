/*
 * Function object used by preloadImportantImages that, after a non-null check, passes the whole
 * list of coffee machine image paths to l5.l_2.F without removing null entries the way
 * ListFlattenMapper does.
 */
package app.sync;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ImportantListMapper extends Lambda implements Function1 {

    public static final ImportantListMapper INSTANCE = new ImportantListMapper();

    ImportantListMapper() {
        super(1);
    }

    public final io.reactivex.ObservableSource<? extends String> invoke(List<String> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return l5.l_2.F(it);
    }

    @Override
    public Object invoke(Object it) {
        return invoke((List) it);
    }
}
