/*
 * Converts a StringDiffData to and from a JSON object with two keys: "changed", a list of the item
 * type T, and "deleted", a list of strings. The constructor takes the one type argument for T and
 * resolves one list adapter per key. fromJson and toJson share those adapters, so reading and
 * writing convert elements the same way. When reading, both keys are required, neither may be JSON
 * null, and unknown keys are skipped.
 */
package de.miritra.melitta.sync;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import model.SyncItem;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StringDiffDataJsonAdapter<T extends SyncItem> extends JsonAdapter<StringDiffData<T>> {
  /**
   * The order of names here sets the indices that fromJson branches on: 0 for "changed" and 1 for
   * "deleted".
   */
  private final JsonReader.Options options;

  private final JsonAdapter<List<T>> changedAdapter;

  private final JsonAdapter<List<String>> deletedAdapter;

  /**
   * types must hold exactly one entry, the concrete type for T; passing two types throws
   * IllegalArgumentException with a message ending in 2.
   */
  public StringDiffDataJsonAdapter(Moshi moshi, Type[] types) {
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
    // The element type is types[0], so each entry of "changed" goes through Moshi's adapter for
    // the item type.
    JsonAdapter changedAdapter = moshi.adapter(Types.newParameterizedType(List.class, types[0]), SetsKt.emptySet(), "changed");
    Intrinsics.checkNotNullExpressionValue(changedAdapter, "moshi.adapter(Types.newP\u2026), emptySet(), \"changed\")");
    this.changedAdapter = changedAdapter;
    JsonAdapter deletedAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "deleted");
    Intrinsics.checkNotNullExpressionValue(deletedAdapter, "moshi.adapter(Types.newP\u2026tySet(),\n      \"deleted\")");
    this.deletedAdapter = deletedAdapter;
  }

  @Override
  public StringDiffData<T> fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Both stay null until their key is read, so the checks after the loop can tell a missing key
    // from a present one; a repeated key overwrites the earlier value.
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
        // Index 0 is "changed"; an explicit JSON null fails here at once instead of being reported
        // as missing.
        changed = changedAdapter.fromJson(reader);
        if (changed == null) {
          JsonDataException exception = Util.unexpectedNull("changed","changed", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"changed\", \"changed\", reader)");
          throw exception;
        } 
      continue;
      } 
      reader.skipName();
      reader.skipValue();
    } 
    reader.endObject();
    // For example, {"changed": []} fails at the "deleted" check below, while {"changed": [],
    // "deleted": []} yields two empty lists.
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
    return new StringDiffData<T>(changed, deleted);
  }

  @Override
  public void toJson(JsonWriter writer, StringDiffData<T> value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } 
    // Both keys are always written, in the fixed order changed then deleted, so the output carries
    // every property fromJson requires.
    writer.beginObject();
    writer.name("changed");
    changedAdapter.toJson(writer, value_.changed());
    writer.name("deleted");
    deletedAdapter.toJson(writer, value_.deleted());
    writer.endObject();
  }

  @Override
  public String toString() {
    String name = new StringBuilder(36).append("GeneratedJsonAdapter(").append("StringDiffData").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).\u2026builderAction).toString()");
    return name;
  }
}
