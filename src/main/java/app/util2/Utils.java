/*
 * Static helpers whose bodies do no work: each returns its input or a fixed false or null, and the
 * void ones return at once.
 */
package app.util2;

public final class Utils {
    public static Runnable withName(Runnable run, String str) {
        return run;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void logError(Object obj, Throwable th) {
    }

    public static Object findByName(String str) {
        return null;
    }

    public static Object resolveField(Object instance, String fieldName) {
        return null;
    }

    public static void release(Object object) {
    }
}
