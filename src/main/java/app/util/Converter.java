/*
 * One-argument conversion; UriResolver uses it to turn arguments into Uris.
 */
package app.util;

public interface Converter<A, R> {
    R convert(A a);
}
