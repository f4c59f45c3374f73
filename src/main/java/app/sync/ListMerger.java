package app.sync;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import x6.k_2;

/**
 * Adapts the four-list combiner used in preloadUnimportantImages to the typed B below.
 */
final class ListMerger extends Lambda implements Function4 {

    public static final ListMerger INSTANCE = new ListMerger();

    ListMerger() {
        super(4);
    }

    @Override
    public Object invoke(Object knowledgeBase, Object diagnosis, Object tutorial, Object exportContacts) {
        return invoke((List) knowledgeBase, (List) diagnosis, (List) tutorial, (List) exportContacts);
    }

    public final List<String> invoke(List<String> knowledgeBase, List<String> diagnosis, List<String> tutorial, List<String> exportContacts) {
        k_2.f(knowledgeBase, "knowledgeBase");
        k_2.f(diagnosis, "diagnosis");
        k_2.f(tutorial, "tutorial");
        k_2.f(exportContacts, "exportContacts");

        // The nested calls take knowledge base and diagnosis first, then tutorial, then export
        // contacts.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(knowledgeBase, diagnosis), tutorial), exportContacts);
    }
}
