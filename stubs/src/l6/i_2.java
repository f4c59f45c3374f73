// Stands for kotlin.collections.ArraysKt (minified name): static forwarders to the real class.
package l6;

import kotlin.collections.ArraysKt;

public final class i_2 {
    private i_2() {
    }

    public static <T> T y(T[] array) {
        return ArraysKt.last(array);
    }
}
