// Stands for dagger.hilt.internal.Preconditions (minified name): c is checkState.
package o4;

import dagger.hilt.internal.Preconditions;

public final class c_2 {
    private c_2() {
    }

    public static void c(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
