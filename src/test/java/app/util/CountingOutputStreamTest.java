/*
 * Checks that CountingOutputStream counts only bytes that actually reach the wrapped stream.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;

public class CountingOutputStreamTest {

    @Test
    public void countsWhatReachesTheStream() throws IOException {
        ByteArrayOutputStream target = new ByteArrayOutputStream();
        CountingOutputStream out = new CountingOutputStream(target);
        out.write(7);
        // Offset 1 and length 2 write bytes 2 and 3. With the single byte before them, that makes
        // 3 bytes, both counted and in the target.
        out.write(new byte[] {1, 2, 3, 4}, 1, 2);
        assertEquals(3, out.getCount());
        assertEquals(3, target.size());
    }

    @Test
    public void failedWriteIsNotCounted() {
        // Every write to this target throws, so no byte ever arrives.
        CountingOutputStream out = new CountingOutputStream(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("full");
            }
        });
        assertThrows(IOException.class, () -> out.write(new byte[4], 0, 4));
        // The failed array write leaves the count at 0.
        assertEquals(0, out.getCount());
    }
}
