// Stands for dagger.hilt.internal.UnsafeCasts (minified name): a is unsafeCast.
package o4;

import dagger.hilt.internal.UnsafeCasts;

public final class d_2 {
    private d_2() {
    }

    public static <T> T a(Object object) {
        return UnsafeCasts.unsafeCast(object);
    }
}
