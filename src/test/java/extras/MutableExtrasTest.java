/*
 * Checks that constructing a MutableExtras from another one snapshots its values, so later sets on
 * the original don't reach the copy. It also checks that an unset key reads as null in both a new
 * and the empty extras.
 */
package extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MutableExtrasTest {

    @Test
    public void startsFromACopyOfTheInitialExtras() {
        Extras.Key<String> key = new Extras.Key<String>() {
        };
        MutableExtras original = new MutableExtras();
        original.set(key, "a");

        MutableExtras copy = new MutableExtras(original);
        original.set(key, "b");

        assertEquals("a", copy.get(key));
        assertNull(new MutableExtras().get(key));
        assertNull(Extras.Empty.INSTANCE.get(key));
    }
}
