package app.log;

import android.net.Uri;

import app.util.Converter;

public abstract class UriResolver {

    /**
     * Converts the first argument, then the first element of params, then data, and returns the first non-null result.
     */
    public static <T> Uri resolve(T fallbackUrl, T data, T[] params, Converter<T, Uri> extractor) {
        if (fallbackUrl != null) {
            Uri testURI = extractor.convert(fallbackUrl);
            if (testURI != null) {
                return testURI;
            }
        }
        // Only params[0] is tried, and a null or empty params skips this step.
        if (params != null && params.length > 0 && params[0] != null) {
            Uri testURI1 = extractor.convert(params[0]);
            if (testURI1 != null) {
                return testURI1;
            }
        }
        // Returned as is, so null here means no candidate produced a Uri.
        if (data != null) {
            return extractor.convert(data);
        }
        return null;
    }
}
