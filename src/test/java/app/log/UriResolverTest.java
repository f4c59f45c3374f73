/*
 * Drives UriResolver.resolve with a converter that accepts only strings starting with http.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import org.junit.Test;

import app.util.Converter;

public class UriResolverTest {

    // Only strings that start with "http" convert.
    private final Converter<String, Uri> extractor = s -> s.startsWith("http") ? Uri.parse(s) : null;

    @Test
    public void takesTheFirstCandidateThatConverts() {
        assertEquals(Uri.parse("http://a"), UriResolver.resolve("http://a", "http://c", new String[] {"http://b"}, extractor));
        // With an unconvertible first argument, the array's b wins over the second argument c.
        assertEquals(Uri.parse("http://b"), UriResolver.resolve("x", "http://c", new String[] {"http://b", "http://d"}, extractor));
        // With a null first argument, c wins over the array's d; the converter would throw on
        // null, so it is never given one here.
        assertEquals(Uri.parse("http://c"), UriResolver.resolve(null, "http://c", new String[] {"y", "http://d"}, extractor));
        // Nothing converts and the array is empty, so the result is null.
        assertNull(UriResolver.resolve("x", "z", new String[0], extractor));
    }
}
