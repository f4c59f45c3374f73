/*
 * Converts Diagnosis to and from a JSON object with the keys id, localizedNoIcons,
 * localizedAllIcons and localizedAreas. fromJson collects values in local slots while skipping
 * unknown keys, then requires id and both localized strings before constructing; the areas list is
 * optional. Each element of the areas list is read and written by the adapter Moshi supplies for
 * DiagnosisArea, so this adapter nests the other.
 */
package de.miritra.melitta.diagnosis;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosisJsonAdapter extends JsonAdapter<Diagnosis> {
  /**
   * selectName returns indexes into these keys, and indexes 0 to 3 are the case numbers in
   * fromJson.
   */
  private final JsonReader.Options options;
  private final JsonAdapter<UUID> uuidAdapter;
  /**
   * A single String adapter serves both localized strings.
   */
  private final JsonAdapter<String> stringAdapter;
  private final JsonAdapter<List<DiagnosisArea>> areasAdapter;

  public DiagnosisJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("id", "localizedNoIcons", "localizedAllIcons", "localizedAreas");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"id\", \"localizedNoIco…Icons\", \"localizedAreas\")");
    this.options = of;
    JsonAdapter<UUID> adapter = moshi.adapter(UUID.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(UUID::class.java, emptySet(), \"id\")");
    this.uuidAdapter = adapter;
    JsonAdapter<String> adapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "noIcons");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::cl…tySet(),\n      \"noIcons\")");
    this.stringAdapter = adapter2;
    // Types.newParameterizedType builds the List<DiagnosisArea> type, so Moshi returns a list
    // adapter whose elements go through the DiagnosisArea adapter.
    JsonAdapter<List<DiagnosisArea>> adapter3 = moshi.adapter(Types.newParameterizedType(List.class, DiagnosisArea.class), SetsKt.emptySet(), "areas");
    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Types.newP…     emptySet(), \"areas\")");
    this.areasAdapter = adapter3;
  }

  @Override
  public Diagnosis fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    UUID uuid = null;
    String str = null;
    String str2 = null;
    List<DiagnosisArea> list = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // selectName leaves an unmatched name unconsumed, so both the name and its value are
          // skipped explicitly.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          UUID id = this.uuidAdapter.fromJson(reader);
          if (id == null) {
            JsonDataException w = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(w, "unexpectedNull(\"id\", \"id\", reader)");
            throw w;
          }
          uuid = id;
          break;
        case 1:
          String noIcons = this.stringAdapter.fromJson(reader);
          if (noIcons == null) {
            // The error gives the property name noIcons and the JSON key localizedNoIcons, so a
            // message shows both.
            JsonDataException w2 = Util.unexpectedNull("noIcons", "localizedNoIcons", reader);
            Intrinsics.checkNotNullExpressionValue(w2, "unexpectedNull(\"noIcons\"…ocalizedNoIcons\", reader)");
            throw w2;
          }
          str = noIcons;
          break;
        case 2:
          // Assigned before the null check, unlike in case 1, but a null still throws before any
          // object is built.
          str2 = this.stringAdapter.fromJson(reader);
          if (str2 == null) {
            JsonDataException w3 = Util.unexpectedNull("allIcons", "localizedAllIcons", reader);
            Intrinsics.checkNotNullExpressionValue(w3, "unexpectedNull(\"allIcons…calizedAllIcons\", reader)");
            throw w3;
          }
          // continue acts like break, because nothing follows the switch in the loop.
          continue;
        case 3:
          // No null check: whatever the adapter returns is kept, and a missing key leaves areas
          // null.
          list = this.areasAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // Checks run in the order id, noIcons, allIcons, and the first missing value throws; for
    // example, an object with only id fails on localizedNoIcons.
    if (uuid == null) {
      JsonDataException n = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(n, "missingProperty(\"id\", \"id\", reader)");
      throw n;
    } else if (str == null) {
      JsonDataException n2 = Util.missingProperty("noIcons", "localizedNoIcons", reader);
      Intrinsics.checkNotNullExpressionValue(n2, "missingProperty(\"noIcons…ocalizedNoIcons\", reader)");
      throw n2;
    } else if (str2 != null) {
      return new Diagnosis(uuid, str, str2, list);
    } else {
      JsonDataException n3 = Util.missingProperty("allIcons", "localizedAllIcons", reader);
      Intrinsics.checkNotNullExpressionValue(n3, "missingProperty(\"allIcon…calizedAllIcons\", reader)");
      throw n3;
    }
  }

  @Override
  public void toJson(JsonWriter writer, Diagnosis value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("id");
    this.uuidAdapter.toJson(writer, value_.getId());
    writer.name("localizedNoIcons");
    this.stringAdapter.toJson(writer, value_.getNoIcons());
    writer.name("localizedAllIcons");
    this.stringAdapter.toJson(writer, value_.getAllIcons());
    writer.name("localizedAreas");
    // areas is passed on as it is, null included.
    this.areasAdapter.toJson(writer, value_.getAreas());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 31 = 21 characters for "GeneratedJsonAdapter(" + 9 for "Diagnosis" + 1 for the closing
    // parenthesis.
    String sb = new StringBuilder(31).append("GeneratedJsonAdapter(").append("Diagnosis").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).…builderAction).toString()");
    return sb;
  }
}
