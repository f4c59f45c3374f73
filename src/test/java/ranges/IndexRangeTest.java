/*
 * Checks IndexRange's constructor bounds: a start equal to the end is accepted, while a start
 * after the end or below zero throws IllegalArgumentException.
 */
package ranges;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class IndexRangeTest {

    @Test
    public void acceptsAnEmptyRangeButNotAReversedOrNegativeOne() {
        new IndexRange(2, 2, null);
        assertThrows(IllegalArgumentException.class, () -> new IndexRange(3, 2, null));
        assertThrows(IllegalArgumentException.class, () -> new IndexRange(-1, 2, null));
    }
}
