package app.sync;

import java.util.List;

import x6.k_2;

/**
 * Adapts the four-list combiner used in preloadUnimportantImages to the typed B below.
 */
final class ListMerger extends x6.l_2 implements w6.r_2 {

    public static final ListMerger INSTANCE = new ListMerger();

    ListMerger() {
        super(4);
    }

    @Override
    public Object B(Object knowledgeBase, Object diagnosis, Object tutorial, Object exportContacts) {
        return B((List) knowledgeBase, (List) diagnosis, (List) tutorial, (List) exportContacts);
    }

    public final List<String> B(List<String> knowledgeBase, List<String> diagnosis, List<String> tutorial, List<String> exportContacts) {
        k_2.f(knowledgeBase, "knowledgeBase");
        k_2.f(diagnosis, "diagnosis");
        k_2.f(tutorial, "tutorial");
        k_2.f(exportContacts, "exportContacts");

        // The nested calls take knowledge base and diagnosis first, then tutorial, then export
        // contacts.
        return l6.o_2.M(l6.o_2.M(l6.o_2.M(knowledgeBase, diagnosis), tutorial), exportContacts);
    }
}
