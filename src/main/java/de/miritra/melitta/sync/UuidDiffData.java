/*
 * Holds one sync batch of UUID-keyed items: the items that changed and the UUIDs of deleted items,
 * exposed through getData and getIds. Equality, hashing and the text form are built from both
 * lists, so two batches are equal only when both lists are equal.
 */
package de.miritra.melitta.sync;

import com.squareup.moshi.JsonClass;

import app.sync2.UuidResult;

import app.model.UuidSyncItem;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class UuidDiffData<T extends UuidSyncItem> implements UuidResult<T> {
  private final List<T> changed;

  private final List<UUID> deleted;

  @Override
  public List<T> getData() {
    return this.changed;
  }

  @Override
  public List<UUID> getIds() {
    return this.deleted;
  }

  public UuidDiffData(List<? extends T> changed, List<UUID> deleted) {
    Intrinsics.checkNotNullParameter(changed, "changed");
    Intrinsics.checkNotNullParameter(deleted, "deleted");
    // The cast narrows List<? extends T> to List<T> and stores the caller's list itself, not a
    // copy.
    this.changed = (List<T>)changed;
    this.deleted = deleted;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UuidDiffData)) {
      return false;
    }
    UuidDiffData data = (UuidDiffData) o;
    if (!Intrinsics.areEqual(this.changed, data.changed)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.deleted, data.deleted)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.changed.hashCode() * 31 + this.deleted.hashCode();
  }

  @Override
  public String toString() {
    List changed = this.changed;
    List deleted = this.deleted;
    return "UuidDiffData(changed=" + changed + ", deleted=" + deleted + ")";
  }
}
