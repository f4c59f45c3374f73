// Stands for kotlin.Unit (minified name): the field a is Unit.INSTANCE.
package k6;

import kotlin.Unit;

public final class s_2 {
    public static final Unit a = Unit.INSTANCE;

    private s_2() {
    }
}
