package app.sync;

import java.util.List;

import x6.k_2;

/**
 * Turns the list of machine image paths into single String paths for preloading.
 */
final class ImportantListMapper extends x6.l_2 implements w6.l_2 {

    public static final ImportantListMapper INSTANCE = new ImportantListMapper();

    ImportantListMapper() {
        super(1);
    }

    public final io.reactivex.ObservableSource<? extends String> p(List<String> it) {
        k_2.f(it, "it");
        return l5.l_2.F(it);
    }

    @Override
    public Object p(Object it) {
        return p((List) it);
    }
}
