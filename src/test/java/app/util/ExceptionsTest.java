/*
 * Checks Exceptions.propagate: a checked throwable comes back wrapped in a RuntimeException with
 * it as cause, an unchecked one is rethrown as itself, and null gives a NullPointerException.
 */
package app.util;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import org.junit.Test;

public class ExceptionsTest {

    @Test
    public void propagateWrapsOnlyCheckedThrowables() {
        IOException checked = new IOException("io");
        assertSame(checked, assertThrows(RuntimeException.class, () -> Exceptions.propagate(checked)).getCause());

        IllegalStateException unchecked = new IllegalStateException("state");
        assertSame(unchecked, assertThrows(IllegalStateException.class, () -> Exceptions.propagate(unchecked)));

        assertThrows(NullPointerException.class, () -> Exceptions.propagate(null));
    }
}
