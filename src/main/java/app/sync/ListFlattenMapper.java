/*
 * Function object used by preloadUnimportantImages that turns the merged image path list into
 * single paths for prefetching once nulls are removed.
 */
package app.sync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ListFlattenMapper extends Lambda implements Function1 {

    public static final ListFlattenMapper INSTANCE = new ListFlattenMapper();

    ListFlattenMapper() {
        super(1);
    }

    public final io.reactivex.ObservableSource<? extends String> invoke(List<String> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Articles and categories may have no image; fromIterable would fail on their nulls.
        final List<String> images = new ArrayList<>(it);
        images.removeAll(Collections.singleton(null));
        return l5.l_2.F(images);
    }

    @Override
    public Object invoke(Object it) {
        return invoke((List) it);
    }
}
