/*
 * Reads and writes ApiTutorialStep as a JSON object with the keys id, localizedTitle,
 * localizedDescriptionHtml, localizedImage and localizedSort. The constructor resolves three
 * adapters from Moshi: one for UUID, one shared by the three string fields, and one for int.
 * fromJson and toJson reuse all three. Reading gathers each value into a nullable local and, after
 * the object closes, checks that all five were seen before calling the ApiTutorialStep
 * constructor. Writing always emits all five keys in a fixed order.
 */
package de.miritra.melitta.tutorial;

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

public final class ApiTutorialStepJsonAdapter extends JsonAdapter<ApiTutorialStep> {
  /**
   * The index order drives fromJson: 0 id, 1 localizedTitle, 2 localizedDescriptionHtml, 3
   * localizedImage, 4 localizedSort.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<UUID> idAdapter;

  /**
   * One adapter serves title, description and image, so any change to how strings are converted
   * affects all three keys.
   */
  private final JsonAdapter<String> stringAdapter;

  /**
   * Resolved for primitive int; values still pass through it as boxed Integer.
   */
  private final JsonAdapter<Integer> intAdapter;

  public ApiTutorialStepJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("id", "localizedTitle", "localizedDescriptionHtml", "localizedImage", "localizedSort");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"localizedTitle\u2026dImage\", \"localizedSort\")");
    this.options = options;
    JsonAdapter idAdapter = moshi.adapter(UUID.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(UUID::class.java, emptySet(), \"id\")");
    this.idAdapter = idAdapter;
    JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026mptySet(),\n      \"title\")");
    this.stringAdapter = stringAdapter;
    JsonAdapter intAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "sort");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"sort\")");
    this.intAdapter = intAdapter;
  }

  @Override
  public ApiTutorialStep fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // sort is boxed so that null can mean the key was not seen; a primitive would start at 0 and
    // hide a missing localizedSort.
    Integer sort = null;
    UUID id = null;
    String title = null;
    String description = null;
    String image = null;
    while (reader.hasNext()) {
      // -1 marks a name that is not in options; it is skipped
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              if (index != 3) {
                // The checks are nested from the outside in, so the innermost branch handles index
                // 4 (localizedSort), and each enclosing level handles the next lower index, down
                // to index 0 (id) at the bottom.
                if (index != 4) {
                    continue;
                    } 
                    sort = intAdapter.fromJson(reader);
                if (sort == null) {
                  // Errors give the property name and the JSON key, for example sort and
                  // localizedSort, so the message points at the key in the payload.
                  JsonDataException exception = Util.unexpectedNull("sort","localizedSort", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"sort\",\n \u2026 \"localizedSort\", reader)");
                  throw exception;
                } 
              continue;
              } 
              image = stringAdapter.fromJson(reader);
              if (image == null) {
                JsonDataException exception = Util.unexpectedNull("image","localizedImage",reader);
                Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"image\",\n\u2026\"localizedImage\", reader)");
                throw exception;
              } 
            continue;
            } 
            description = stringAdapter.fromJson(reader);
            if (description == null) {
              JsonDataException exception = Util.unexpectedNull("description","localizedDescriptionHtml", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"descript\u2026DescriptionHtml\", reader)");
              throw exception;
            } 
          continue;
          } 
          title = stringAdapter.fromJson(reader);
          if (title == null) {
            JsonDataException exception = Util.unexpectedNull("title","localizedTitle", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"title\",\n\u2026\"localizedTitle\", reader)");
            throw exception;
          } 
        continue;
        } 
        // Index 0; an id that is JSON null fails here, while an id that is absent fails after the
        // loop as a missing property.
        id = idAdapter.fromJson(reader);
        if (id == null) {
          JsonDataException exception = Util.unexpectedNull("id","id", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
          throw exception;
        } 
      continue;
      } 
      reader.skipName();
      reader.skipValue();
    } 
    reader.endObject();
    // Checks run in field order, so an object missing both id and localizedSort reports only the
    // id.
    if (id == null) {
      JsonDataException exception = Util.missingProperty("id","id", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
      throw exception;
    } 
    if (title == null) {
      JsonDataException exception = Util.missingProperty("title","localizedTitle",reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"title\", \"localizedTitle\", reader)");
      throw exception;
    } 
    if (description == null) {
      JsonDataException exception = Util.missingProperty("description","localizedDescriptionHtml", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"descrip\u2026DescriptionHtml\", reader)");
      throw exception;
    } 
    if (image == null) {
      JsonDataException exception = Util.missingProperty("image","localizedImage", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"image\", \"localizedImage\", reader)");
      throw exception;
    } 
    if (sort==null){
      JsonDataException exception=Util.missingProperty("sort","localizedSort",reader);
      Intrinsics.checkNotNullExpressionValue(exception,"missingProperty(\"sort\", \"localizedSort\", reader)");
      throw exception;
    } 
    // All five values are known to be non-null here, so unboxing sort cannot throw.
    return new ApiTutorialStep(id,title,description,image,sort.intValue());
  }

  @Override
  public void toJson(JsonWriter writer, ApiTutorialStep value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer,"writer");
    // Null input throws instead of writing JSON null; wrapping with nullSafe() is how null values
    // are allowed.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } 
    writer.beginObject();
    writer.name("id");
    idAdapter.toJson(writer, value_.getId());
    writer.name("localizedTitle");
    stringAdapter.toJson(writer, value_.getTitle());
    writer.name("localizedDescriptionHtml");
    stringAdapter.toJson(writer, value_.getDescription());
    writer.name("localizedImage");
    stringAdapter.toJson(writer, value_.getImage());
    writer.name("localizedSort");
    // The int is boxed to match the Integer-typed adapter.
    intAdapter.toJson(writer, Integer.valueOf(value_.getSort()));
    writer.endObject();
  }

  @Override
  public String toString() {
    String name = new StringBuilder(37).append("GeneratedJsonAdapter(").append("ApiTutorialStep").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).\u2026builderAction).toString()");
    return name;
  }
}
