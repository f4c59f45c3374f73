package app.sync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import x6.k_2;

/**
 * Turns the merged content list into single String paths for the preload step.
 */
final class ListFlattenMapper extends x6.l_2 implements w6.l_2 {

    public static final ListFlattenMapper INSTANCE = new ListFlattenMapper();

    ListFlattenMapper() {
        super(1);
    }

    public final io.reactivex.ObservableSource<? extends String> p(List<String> it) {
        k_2.f(it, "it");
        // Articles and categories may have no image; fromIterable would fail on their nulls.
        final List<String> images = new ArrayList<>(it);
        images.removeAll(Collections.singleton(null));
        return l5.l_2.F(images);
    }

    @Override
    public Object p(Object it) {
        return p((List) it);
    }
}
