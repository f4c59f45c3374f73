/*
 * Rethrow helpers: unchecked throwables are thrown unchanged, and any other throwable is wrapped
 * in a RuntimeException.
 */
package app.util;

import com.facebook.common.internal.Preconditions;

public final class Exceptions {

    public static RuntimeException propagate(Throwable throwable) {
        Preconditions.checkNotNull(throwable);
        Exceptions.throwIfUnchecked(throwable);
        // Reached only for checked throwables; the return type lets callers write throw
        // propagate(e).
        throw new RuntimeException(throwable);
    }

    @SuppressWarnings("unchecked")

    public static <X extends Throwable> void throwIfInstance(Throwable throwable, Class<X> declaredType) throws X {
        // A null throwable does nothing.
        if (throwable != null && declaredType.isInstance(throwable)) {
            throw (X) declaredType.cast(throwable);
        }
    }

    public static void throwIfUnchecked(Throwable throwable) {
        Exceptions.throwIfInstance(throwable, Error.class);
        Exceptions.throwIfInstance(throwable, RuntimeException.class);
    }
}
