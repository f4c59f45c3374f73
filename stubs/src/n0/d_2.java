// Stands for androidx.room.util.StringUtil: static forwarders.
package n0;

import androidx.room.util.StringUtil;

public final class d_2 {

    private d_2() {
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }

    public static StringBuilder b() {
        return StringUtil.newStringBuilder();
    }
}
