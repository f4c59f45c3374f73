/*
 * Checks that CopyableMap.of keeps the later value for a repeated key and returns a read-only map,
 * while copyOf gives an independent mutable copy.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Map;

import org.junit.Test;

public class CopyableMapTest {

    @Test
    public void laterValueWinsForTheSameKeyAndResultIsReadOnly() {
        Map<String, Integer> map = CopyableMap.of("a", 1, "a", 2);
        assertEquals(1, map.size());
        assertEquals(Integer.valueOf(2), map.get("a"));
        assertThrows(UnsupportedOperationException.class, () -> map.put("b", 3));

        CopyableMap<String, Integer> copy = CopyableMap.copyOf(map);
        // Putting into the copy leaves the original at one entry.
        copy.put("b", 3);
        assertEquals(1, map.size());
    }
}
