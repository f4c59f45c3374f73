// Stands for kotlin.text.Regex (minified name; the real class is final): a wrapper of the real Regex.
package f7;

import kotlin.text.Regex;

public final class f_2 {
    private final Regex regex;

    public f_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public String b(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
