// Stands for timber.log.Timber (Timber 5): the static field a is its Forest, whose minified members hand on.
package s8;

import timber.log.Timber;

public final class a_2 {

    public static final Forest a = new Forest();

    private a_2() {
    }

    /** Stands for Timber.Forest. */
    public static final class Forest {
        Forest() {
        }

        public void a(String message, Object... args) {
            Timber.d(message, args);
        }

        public void b(Throwable t) {
            Timber.e(t);
        }

        public void c(String message, Object... args) {
            Timber.i(message, args);
        }

        public void d(String message, Object... args) {
            Timber.v(message, args);
        }
    }
}
