// Stands for kotlin.TuplesKt (minified name): a(first, second) is TuplesKt.to, giving the k6.k_2 wrapper of the real Pair.
package k6;

import kotlin.TuplesKt;

public final class p_2 {
    private p_2() {
    }

    public static <A, B> k_2<A, B> a(A first, B second) {
        return new k_2<>(TuplesKt.to(first, second));
    }
}
