/*
 * Concatenates two string lists into one new list, with the article items first and the category
 * items after them. One shared instance serves every caller because it keeps no state. A null list
 * throws before anything is joined.
 */
package app.knowledgebase;

import java.util.List;

import app.rx.functions.Function2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CombineListsFunction extends Lambda<List<String>> implements Function2<List<String>, List<String>, List<String>> {
    public static final CombineListsFunction INSTANCE = new CombineListsFunction();

    CombineListsFunction() {
        // Passes the arity, two, which matches the two parameters of invoke.
        super(2);
    }

    @Override
    public final List<String> invoke(List<String> article, List<String> category) {
        Intrinsics.checkNotNullParameter(article, "article");
        Intrinsics.checkNotNullParameter(category, "category");
        return CollectionsKt.plus(article, category);
    }
}
