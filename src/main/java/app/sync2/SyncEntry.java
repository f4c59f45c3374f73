/*
 * Pairs a class with its sync result so SyncManager can store the result's data and delete its ids
 * under that class. Construction accepts only string-id or UUID results. clazz is checked
 * non-null, but the result may be null, and applySyncData skips such entries.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class SyncEntry<T> {
    private final kotlin.reflect.KClass<T> clazz;
    private final SyncResult<T,?> syncResult;

    public final kotlin.reflect.KClass<T> getClazz() {
        return clazz;
    }

    public final SyncResult<T,?> getSyncResult() {
        return syncResult;
    }

    public SyncEntry(kotlin.reflect.KClass<T> clazz, StringIdResult<T > syncResult) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        this.clazz = clazz;
        this.syncResult = syncResult;
    }

    public SyncEntry(kotlin.reflect.KClass<T> clazz, UuidResult<T > syncResult) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        this.clazz = clazz;
        this.syncResult = syncResult;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SyncEntry)) {
            return false;
        } else {
            kotlin.reflect.KClass thisClazz = this.clazz;
            SyncEntry entry = (SyncEntry)other;
            // Compares clazz first, then the result; areEqual tolerates a null result on either
            // side.
            if (!Intrinsics.areEqual(thisClazz, entry.clazz)) {
                return false;
            } else if (!Intrinsics.areEqual(this.syncResult, entry.syncResult)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: clazz hash 7 and result hash 3 give 7*31+3 = 220; a null result adds 0, giving
        // 217.
        int result = this.clazz.hashCode() * 31;
        SyncResult thisResult = this.syncResult;
        return result + (thisResult == null ? 0 : thisResult.hashCode());
    }
}
