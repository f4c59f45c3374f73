/*
 * Full replacement list for one class: applySyncData clears that class's stored entries and then
 * stores these items. Equality and hashing are value-based over clazz and items.
 */
package app.sync2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SyncSet<T> {
    private final kotlin.reflect.KClass<T> clazz;
    private final List<T> items;

    public final kotlin.reflect.KClass<T> getClazz() {
        return this.clazz;
    }

    public final List<T> getItems() {
        return this.items;
    }

    public SyncSet(kotlin.reflect.KClass<T> clazz, List<T> items) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        this.clazz = clazz;
        // items may be null, and applySyncData then leaves the class's stored entries untouched.
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SyncSet)) {
            return false;
        } else {
            kotlin.reflect.KClass thisClazz = this.clazz;
            SyncSet set = (SyncSet)other;
            if (!Intrinsics.areEqual(thisClazz, set.clazz)) {
                return false;
            } else if (!Intrinsics.areEqual(this.items, set.items)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // clazz is never null: the constructor checks it.
        int result = this.clazz.hashCode() * 31;
        List thisItems = this.items;
        // Example: clazz hash 5 and items hash 2 give 5*31+2 = 157; null items give 155.
        return result + (thisItems == null ? 0 : thisItems.hashCode());
    }
}
