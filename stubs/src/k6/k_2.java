// Stands for kotlin.Pair (minified name; the real class is final): a wrapper of the real Pair, made by k6.p_2.
package k6;

import kotlin.Pair;

public final class k_2<A, B> {
    private final Pair<A, B> pair;

    k_2(Pair<A, B> pair) {
        this.pair = pair;
    }

    public A a() {
        return pair.component1();
    }

    public B b() {
        return pair.component2();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && pair.equals(((k_2<?, ?>) other).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}
