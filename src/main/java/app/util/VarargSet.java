/*
 * Mutable HashSet of the given elements; duplicates collapse, so of(1, 1, 2) has two elements.
 */
package app.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class VarargSet<E> extends HashSet<E> {

    private VarargSet(Set<E> elements) {
        super(elements);
    }

    public static <E> VarargSet<E> of(E... elements) {
        // Elements go into a temporary set first and are then copied into the VarargSet.
        Set<E> result = new HashSet<>(elements.length);
        Collections.addAll(result, elements);
        return new VarargSet<>(result);
    }
}
