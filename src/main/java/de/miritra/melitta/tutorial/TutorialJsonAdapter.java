/*
 * Converts Tutorial objects to and from JSON objects with the keys id, localizedTitle,
 * localizedDescriptionHtml, localizedImage and localizedSteps. The constructor gets one delegate
 * adapter per value type from Moshi. fromJson streams the keys and matches each against a prebuilt
 * options table, and toJson writes all five keys in a fixed order. Id, title, description and
 * image are required and must not be null, while steps may be absent or null.
 */
package de.miritra.melitta.tutorial;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import kotlin.collections.SetsKt;

/**
 * A {@link JsonAdapter} for {@link Tutorial}.
 *
 * <p>This class is Moshi-generated.
 */
public final class TutorialJsonAdapter extends JsonAdapter<Tutorial> {
  /**
   * The position of each name in this key table (0 to 4) must match the case labels in fromJson;
   * reordering the names here means reordering those cases too.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<UUID> idAdapter;
  /**
   * Shared by title, description and image, which are all plain strings.
   */
  private final JsonAdapter<String> stringAdapter;
  private final JsonAdapter<List<ApiTutorialStep>> stepsAdapter;


  public TutorialJsonAdapter(Moshi moshi) {
    JsonReader.Options options = JsonReader.Options.of("id", "localizedTitle", "localizedDescriptionHtml", "localizedImage", "localizedSteps");
    this.options = options;
    JsonAdapter<UUID> idAdapter = moshi.adapter(UUID.class, SetsKt.emptySet(), "id");
    this.idAdapter = idAdapter;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
    this.stringAdapter = stringAdapter;
    // Types.newParameterizedType builds the List<ApiTutorialStep> type, so Moshi resolves a list
    // adapter whose elements use the ApiTutorialStep adapter.
    JsonAdapter<List<ApiTutorialStep>> stepsAdapter = moshi.adapter(Types.newParameterizedType(List.class,ApiTutorialStep.class), SetsKt.emptySet(), "steps");
    this.stepsAdapter = stepsAdapter;
  }

  @Override
  public Tutorial fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    UUID id = null;
    String title = null;
    String description = null;
    String image = null;
    List<ApiTutorialStep> steps = null;

    while (reader.hasNext()) {
      // selectName returns the index of the matching options entry, or -1 for an unknown key; an
      // unknown key is skipped along with its value, so extra fields do not make parsing fail.
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = idAdapter.fromJson(reader);
          // An explicit JSON null for a required field fails at once, and the error names both the
          // Kotlin property and the JSON key.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 1:
          title = stringAdapter.fromJson(reader);
          if (title == null) {
            throw Util.unexpectedNull("title", "localizedTitle", reader);
          }
          break;
        case 2:
          description = stringAdapter.fromJson(reader);
          if (description == null) {
            throw Util.unexpectedNull("description", "localizedDescriptionHtml", reader);
          }
          break;
        case 3:
          image = stringAdapter.fromJson(reader);
          if (image == null) {
            throw Util.unexpectedNull("image", "localizedImage", reader);
          }
          break;
        case 4:
          // There is no null check, so a null or missing steps value reaches the Tutorial
          // constructor as null.
          steps = stepsAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // After the object closes, any required key that never appeared is reported as missing; a
    // duplicate key simply overwrites the earlier value.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    if (title == null) {
      throw Util.missingProperty("title", "localizedTitle", reader);
    }
    if (description == null) {
      throw Util.missingProperty("description", "localizedDescriptionHtml", reader);
    }
    if (image == null) {
      throw Util.missingProperty("image", "localizedImage", reader);
    }
    return new Tutorial(id, title, description, image, steps);
  }

  @Override
  public void toJson(JsonWriter writer, Tutorial value_) throws IOException {
    // Only non-null values are accepted; wrapping the adapter with nullSafe() makes it write JSON
    // null instead of throwing.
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
    writer.name("localizedSteps");
    stepsAdapter.toJson(writer, value_.getSteps());
    writer.endObject();
  }

  @Override
  public String toString() {
    String s = (new StringBuilder(30)).append("GeneratedJsonAdapter(").append("Tutorial").append(')').toString();
    return s;
  }

}
