// Stands for kotlin.text.StringsKt (minified name): static forwarders; y and A are the $default forms of replace and replaceFirst.
package f7;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    public static boolean q(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static String y(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static String A(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replaceFirst(text, oldValue, newValue, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static CharSequence F0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static char H0(CharSequence text) {
        return StringsKt.last(text);
    }
}
