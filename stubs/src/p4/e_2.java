// Stands for dagger.internal.Preconditions (minified name): d is checkNotNullFromProvides.
package p4;

import dagger.internal.Preconditions;

public final class e_2 {
    private e_2() {
    }

    public static <T> T d(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
