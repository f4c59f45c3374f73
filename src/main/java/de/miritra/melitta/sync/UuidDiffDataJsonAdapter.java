/*
 * Converts a UuidDiffData to and from a JSON object with two keys: "changed", a list of T, and
 * "deleted", a list of UUIDs. The constructor receives the single type argument for T and resolves
 * a list adapter for each key. fromJson and toJson reuse these adapters. Reading fails unless both
 * keys appear with non-null values, and keys outside the table are skipped. Writing reads the
 * lists through getData and getIds.
 */
package de.miritra.melitta.sync;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import app.model.UuidSyncItem;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.UUID;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UuidDiffDataJsonAdapter<T extends UuidSyncItem> extends JsonAdapter<UuidDiffData<T>> {
  /**
   * selectName returns indices in this order, 0 for "changed" and 1 for "deleted", and fromJson
   * branches on them.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<List<T>> changedAdapter;

  private final JsonAdapter<List<UUID>> deletedAdapter;

  /**
   * Exactly one type is accepted, the one bound to T; with zero types the IllegalArgumentException
   * message ends in 0.
   */
  public UuidDiffDataJsonAdapter(Moshi moshi, Type[] types) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Intrinsics.checkNotNullParameter(types, "types");
    if ((types.length == 1 ? 1 : 0) == 0) {
      String s = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " 
        + types.length
      ;
      Intrinsics.checkNotNullExpressionValue(s, "StringBuilder().apply(builderAction).toString()");
      throw new IllegalArgumentException(s.toString());
    } 
    JsonReader.Options options = JsonReader.Options.of("changed", "deleted");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"changed\", \"deleted\")");
    this.options = options;
    JsonAdapter changedAdapter = moshi.adapter(Types.newParameterizedType(List.class, types[0]), SetsKt.emptySet(), "changed");
    Intrinsics.checkNotNullExpressionValue(changedAdapter, "moshi.adapter(Types.newP\u2026), emptySet(), \"changed\")");
    this.changedAdapter = changedAdapter;
    // Each "deleted" entry is converted by the UUID adapter registered with Moshi.
    JsonAdapter deletedAdapter = moshi.adapter(Types.newParameterizedType(List.class, UUID.class), SetsKt.emptySet(), "deleted");
    Intrinsics.checkNotNullExpressionValue(deletedAdapter, "moshi.adapter(Types.newP\u2026tySet(),\n      \"deleted\")");
    this.deletedAdapter = deletedAdapter;
  }

  @Override
  public UuidDiffData<T> fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // null marks a key that has not been read yet; if a key appears twice, the later value is
    // kept.
    List changed = null;
    List deleted = null;
    while (reader.hasNext()) {
      // -1 marks a name that is not in options; it is skipped
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
          continue;
          } 
          deleted = deletedAdapter.fromJson(reader);
          if (deleted == null) {
            JsonDataException exception = Util.unexpectedNull("deleted","deleted", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"deleted\"\u2026       \"deleted\", reader)");
            throw exception;
          } 
        continue;
        } 
        // Index 0 is "changed"; the value is checked right away, so JSON null here reports as an
        // unexpected null, not as a missing property.
        changed = changedAdapter.fromJson(reader);
        if (changed == null) {
          JsonDataException exception = Util.unexpectedNull("changed","changed", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"changed\", \"changed\", reader)");
          throw exception;
        } 
      continue;
      } 
      // An unknown name is consumed along with its value so the reader stays on the next name.
      reader.skipName();
      reader.skipValue();
    } 
    reader.endObject();
    // "changed" is checked before "deleted", so an empty object {} reports the missing "changed"
    // key.
    if (changed == null) {
      JsonDataException exception = Util.missingProperty("changed","changed",reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"changed\", \"changed\", reader)");
      throw exception;
    } 
    if (deleted == null) {
      JsonDataException exception = Util.missingProperty("deleted","deleted", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"deleted\", \"deleted\", reader)");
      throw exception;
    } 
    return new UuidDiffData<T>(changed, deleted);
  }

  @Override
  public void toJson(JsonWriter writer, UuidDiffData<T> value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } 
    writer.beginObject();
    writer.name("changed");
    // The writer always emits changed, then deleted.
    changedAdapter.toJson(writer, value_.getData());
    writer.name("deleted");
    deletedAdapter.toJson(writer, value_.getIds());
    writer.endObject();
  }

  @Override
  public String toString() {
    String name = new StringBuilder(34).append("GeneratedJsonAdapter(").append("UuidDiffData").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).\u2026builderAction).toString()");
    return name;
  }
}
