/*
 * Immutable pair of a value and its selected flag, with value-based equality, hash and text.
 * getData and getValue return the same field.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

public final class Selectable<T> {

    private final T data;

    private final boolean selected;

    public Selectable(final T data, final boolean selected) {
        this.data = data;
        this.selected = selected;
    }

    public final T getData() {
        return data;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final T getValue() {
        return data;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Selectable)) {
            return false;
        }
        final Selectable selectable = (Selectable)other;
        return Intrinsics.areEqual(data, selectable.data) && selected == selectable.selected;
    }

    @Override
    public int hashCode() {
        // data must be non-null here, although equals accepts null. The hash is data's hash times
        // 31, plus 1 when selected; for example, a hash of 7 with selected true gives 218.
        int n = data.hashCode() * 31;
        final boolean selected = this.selected;
        boolean b;
        if (selected) {
            b = true;
        } else {
            b = selected;
        }
        return n + (b ? 1 : 0);
    }

    @Override
    public String toString() {
        final T data = this.data;
        final boolean selected = this.selected;
        return "Selectable(data=" + data + ", selected=" + selected + ")";
    }
}
