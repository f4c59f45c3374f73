/*
 * Mutable ArrayList built from varargs and presized to their count.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;

public class VarargList<E> extends ArrayList<E> {
    private VarargList(int capacity) {
        super(capacity);
    }

    public static <E> VarargList<E> of(E... elements) {
        // Passing a null array throws when its length is read.
        VarargList<E> result = new VarargList<>(elements.length);
        Collections.addAll(result, elements);
        return result;
    }
}
