/*
 * Range descriptor whose bounds are checked when it is built. start must be at least 0 and end at
 * least start, or checkArgument throws IllegalArgumentException, so (5, 3) fails and (0, 0)
 * passes.
 */
package ranges;

import android.util.SparseIntArray;

import com.facebook.common.internal.Preconditions;

public class IndexRange {

    public final int start;
    public final int end;
    public final int base;
    public final int max;
    public final SparseIntArray values;
    public final int version;
    /**
     * The only non-final field, and it starts out false.
     */
    public boolean dirty;

    public IndexRange(int start, int end, SparseIntArray values) {
        // The defaults are base 0, max Integer.MAX_VALUE and version -1; base, max and version are
        // not checked in either constructor.
        this(start, end, values, 0, Integer.MAX_VALUE, -1);
    }

    public IndexRange(int start, int end, SparseIntArray values, int base, int max, int version) {
        Preconditions.checkArgument(start >= 0 && end >= start);
        this.start = start;
        this.end = end;
        this.values = values;
        this.base = base;
        this.max = max;
        this.version = version;
    }
}
