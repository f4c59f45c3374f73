/*
 * Concatenates the four image path lists gathered by preloadUnimportantImages into one list,
 * keeping each list's order and any duplicates.
 */
package app.sync;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts the four-list combiner used in preloadUnimportantImages to the typed invoke below.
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

    /**
     * Each plus call returns a new list, so none of the four inputs is changed; [a], [b, c], []
     * and [a] yield [a, b, c, a].
     */
    public final List<String> invoke(List<String> knowledgeBase, List<String> diagnosis, List<String> tutorial, List<String> exportContacts) {
        // A null list fails here with an exception naming the parameter rather than inside plus.
        Intrinsics.checkNotNullParameter(knowledgeBase, "knowledgeBase");
        Intrinsics.checkNotNullParameter(diagnosis, "diagnosis");
        Intrinsics.checkNotNullParameter(tutorial, "tutorial");
        Intrinsics.checkNotNullParameter(exportContacts, "exportContacts");

        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(knowledgeBase, diagnosis), tutorial), exportContacts);
    }
}
