/*
 * Single value stored for one class through setValue by applySyncData. Equality and hashing
 * compare clazz and value.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class SyncValue<T> {
    private final kotlin.reflect.KClass<T> clazz;
    private final T value;

    public final kotlin.reflect.KClass<T> getClazz() {
        return this.clazz;
    }

    public final T getValue() {
        return this.value;
    }

    public SyncValue(kotlin.reflect.KClass<T> clazz, T value) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        this.clazz = clazz;
        // value may be null, and applySyncData then keeps the stored value.
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SyncValue)) {
            return false;
        } else {
            kotlin.reflect.KClass thisClazz = this.clazz;
            SyncValue syncValue = (SyncValue)other;
            if (!Intrinsics.areEqual(thisClazz, syncValue.clazz)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, syncValue.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.clazz.hashCode() * 31;
        T thisValue = this.value;
        // Example: clazz hash 4 and value hash 10 give 4*31+10 = 134; a null value gives 124.
        return result + (thisValue == null ? 0 : thisValue.hashCode());
    }
}
