/*
 * Counts the bytes passed to the wrapped stream.
 */
package app.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CountingOutputStream extends FilterOutputStream {
    private long count = 0;

    public CountingOutputStream(OutputStream out) {
        super(out);
    }

    public long getCount() {
        return count;
    }

    @Override
    public void close() throws IOException {
        out.close();
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        // Counted after the write returns, so a failing write is not counted.
        ++count;
    }

    @Override
    public void write(byte b[], int off, int len) throws IOException {
        // Writes the whole range in one call instead of byte by byte, adding len only after the
        // call succeeds.
        out.write(b, off, len);
        count += len;
    }
}
