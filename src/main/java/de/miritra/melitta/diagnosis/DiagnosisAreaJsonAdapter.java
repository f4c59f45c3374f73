/*
 * Converts DiagnosisArea to and from a JSON object. fromJson reads the keys in any order, keeps
 * each recognized value in a local slot and skips unknown keys; after the object closes, it checks
 * that every required value was seen before building the instance. toJson writes all eight keys in
 * a fixed order. The constructor looks up the sub-adapters once from Moshi, and every later call
 * reuses them.
 */
package de.miritra.melitta.diagnosis;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.UUID;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosisAreaJsonAdapter extends JsonAdapter<DiagnosisArea> {
  /**
   * Key table for selectName: the index of each name is the case number in fromJson, so adding or
   * reordering keys needs matching changes to the switch.
   */
  private final JsonReader.Options options;
  private final JsonAdapter<UUID> uuidAdapter;
  /**
   * Used only for icon, whose value must not be null; stringAdapter serves the two optional texts.
   */
  private final JsonAdapter<String> iconAdapter;
  private final JsonAdapter<String> stringAdapter;
  /**
   * Requested for the primitive int type and shared by x, y, width and height.
   */
  private final JsonAdapter<Integer> intAdapter;

  public DiagnosisAreaJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("id", "icon", "flashingText", "permanentText", "x", "y", "width", "height");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"id\", \"icon\", \"flashi…, \"y\", \"width\", \"height\")");
    this.options = of;
    JsonAdapter<UUID> adapter = moshi.adapter(UUID.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(UUID::class.java, emptySet(), \"id\")");
    this.uuidAdapter = adapter;
    JsonAdapter<String> adapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "icon");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::cl…emptySet(),\n      \"icon\")");
    this.iconAdapter = adapter2;
    JsonAdapter<String> adapter3 = moshi.adapter(String.class, SetsKt.emptySet(), "flashingText");
    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(String::cl…ptySet(), \"flashingText\")");
    this.stringAdapter = adapter3;
    JsonAdapter<Integer> adapter4 = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "x");
    Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(Int::class.java, emptySet(), \"x\")");
    this.intAdapter = adapter4;
  }

  @Override
  public DiagnosisArea fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // num to num4 hold x, y, width and height, uuid holds the id, str the icon, and str2 and str3
    // the flashing and permanent texts. A key that is never seen leaves its slot null, and a
    // repeated key overwrites the earlier value.
    Integer num = null;
    Integer num2 = null;
    UUID uuid = null;
    Integer num3 = null;
    Integer num4 = null;
    String str = null;
    String str2 = null;
    String str3 = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // For a name that is not in options, selectName returns -1 without consuming it, so
        // skipName consumes the name and skipValue consumes its whole value, including any nested
        // object or array.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          UUID id = this.uuidAdapter.fromJson(reader);
          if (id == null) {
            // The error names both the property and the JSON key and includes the reader's path.
            JsonDataException w = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(w, "unexpectedNull(\"id\", \"id\", reader)");
            throw w;
          }
          uuid = id;
          break;
        case 1:
          String icon = this.iconAdapter.fromJson(reader);
          if (icon == null) {
            JsonDataException w2 = Util.unexpectedNull("icon", "icon", reader);
            Intrinsics.checkNotNullExpressionValue(w2, "unexpectedNull(\"icon\", \"icon\",\n            reader)");
            throw w2;
          }
          str = icon;
          break;
        case 2:
          // Optional text: whatever the adapter returns is kept, null included, and a missing key
          // leaves it null.
          str2 = this.stringAdapter.fromJson(reader);
          break;
        case 3:
          str3 = this.stringAdapter.fromJson(reader);
          // continue has the same effect as break here, because the switch is the last statement
          // in the loop.
          continue;
        case 4:
          num = this.intAdapter.fromJson(reader);
          if (num == null) {
            JsonDataException w3 = Util.unexpectedNull("x", "x", reader);
            Intrinsics.checkNotNullExpressionValue(w3, "unexpectedNull(\"x\", \"x\", reader)");
            throw w3;
          }
          break;
        case 5:
          num2 = this.intAdapter.fromJson(reader);
          if (num2 == null) {
            JsonDataException w4 = Util.unexpectedNull("y", "y", reader);
            Intrinsics.checkNotNullExpressionValue(w4, "unexpectedNull(\"y\", \"y\", reader)");
            throw w4;
          }
          break;
        case 6:
          num3 = this.intAdapter.fromJson(reader);
          if (num3 == null) {
            JsonDataException w5 = Util.unexpectedNull("width", "width", reader);
            Intrinsics.checkNotNullExpressionValue(w5, "unexpectedNull(\"width\", …dth\",\n            reader)");
            throw w5;
          }
          break;
        case 7:
          num4 = this.intAdapter.fromJson(reader);
          if (num4 == null) {
            JsonDataException w6 = Util.unexpectedNull("height", "height", reader);
            Intrinsics.checkNotNullExpressionValue(w6, "unexpectedNull(\"height\",…ght\",\n            reader)");
            throw w6;
          }
          break;
      }
    }
    // Required values are checked in the order id, icon, x, y, width, height, and only the first
    // missing one is reported; for example, an object with only id, icon and x fails on y,
    // although width and height are absent too.
    reader.endObject();
    if (uuid == null) {
      JsonDataException n = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(n, "missingProperty(\"id\", \"id\", reader)");
      throw n;
    } else if (str == null) {
      JsonDataException n2 = Util.missingProperty("icon", "icon", reader);
      Intrinsics.checkNotNullExpressionValue(n2, "missingProperty(\"icon\", \"icon\", reader)");
      throw n2;
    } else if (num == null) {
      JsonDataException n3 = Util.missingProperty("x", "x", reader);
      Intrinsics.checkNotNullExpressionValue(n3, "missingProperty(\"x\", \"x\", reader)");
      throw n3;
    } else {
      // Each int is unboxed only after its own presence check, so a value missing further on still
      // throws JsonDataException rather than NullPointerException.
      int intValue = num.intValue();
      if (num2 == null) {
        JsonDataException n4 = Util.missingProperty("y", "y", reader);
        Intrinsics.checkNotNullExpressionValue(n4, "missingProperty(\"y\", \"y\", reader)");
        throw n4;
      }
      int intValue2 = num2.intValue();
      if (num3 == null) {
        JsonDataException n5 = Util.missingProperty("width", "width", reader);
        Intrinsics.checkNotNullExpressionValue(n5, "missingProperty(\"width\", \"width\", reader)");
        throw n5;
      }
      int intValue3 = num3.intValue();
      if (num4 != null) {
        return new DiagnosisArea(uuid, str, str2, str3, intValue, intValue2, intValue3, num4.intValue());
      }
      JsonDataException n6 = Util.missingProperty("height", "height", reader);
      Intrinsics.checkNotNullExpressionValue(n6, "missingProperty(\"height\", \"height\", reader)");
      throw n6;
    }
  }

  @Override
  public void toJson(JsonWriter writer, DiagnosisArea value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is rejected, and the message points to nullSafe() for writing nullable values.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    // writer.name is called for all eight keys in the same order as options, whether or not a text
    // is null.
    writer.name("id");
    this.uuidAdapter.toJson(writer, value_.getId());
    writer.name("icon");
    this.iconAdapter.toJson(writer, value_.getIcon());
    writer.name("flashingText");
    this.stringAdapter.toJson(writer, value_.getFlashingText());
    writer.name("permanentText");
    this.stringAdapter.toJson(writer, value_.getPermanentText());
    writer.name("x");
    // Each int is boxed so it can go through the Integer adapter.
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getX()));
    writer.name("y");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getY()));
    writer.name("width");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getWidth()));
    writer.name("height");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getHeight()));
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 35 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 13
    // for "DiagnosisArea" and 1 for the closing parenthesis.
    String sb = new StringBuilder(35).append("GeneratedJsonAdapter(").append("DiagnosisArea").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).…builderAction).toString()");
    return sb;
  }
}
