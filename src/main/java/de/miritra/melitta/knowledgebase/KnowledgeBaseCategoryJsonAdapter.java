/*
 * Converts KnowledgeBaseCategory to and from JSON by hand. The constructor resolves one delegate
 * adapter per field type from Moshi. fromJson walks the object's keys in any order and builds the
 * category once the object closes, and toJson writes every key in a fixed order. Required fields
 * are checked twice: once for an explicit JSON null while reading, and once for absence after the
 * object ends.
 */
package de.miritra.melitta.knowledgebase;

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
 * Reads and writes KnowledgeBaseCategory. "id", "localizedName" and "position" are required;
 * "localizedTeaser", "image" and "themes" may be null or missing.
 */
public final class KnowledgeBaseCategoryJsonAdapter extends JsonAdapter<KnowledgeBaseCategory> {
    private final JsonReader.Options options;

    private final JsonAdapter<UUID> uuidAdapter;

    private final JsonAdapter<String> stringAdapter;

    /**
     * Same String type as stringAdapter, kept apart so the nullable fields are read without a null
     * check.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    private final JsonAdapter<Integer> intAdapter;

    private final JsonAdapter<List<ApiKnowledgeBaseTheme>> themesAdapter;

    public KnowledgeBaseCategoryJsonAdapter(Moshi moshi) {
        // The order fixes the indices selectName returns: 0 id, 1 localizedName, 2 localizedTeaser,
        // 3 image, 4 position, 5 themes.
        this.options = JsonReader.Options.of("id", "localizedName", "localizedTeaser", "image", "position", "themes");
        this.uuidAdapter = moshi.adapter(UUID.class, SetsKt.emptySet(), "id");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "teaser");
        this.intAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "position");
        // Types.newParameterizedType builds List<ApiKnowledgeBaseTheme>. Moshi therefore returns a
        // list adapter that reads each element with the ApiKnowledgeBaseTheme adapter rather than
        // as a raw map.
        this.themesAdapter = moshi.adapter(Types.newParameterizedType(List.class, ApiKnowledgeBaseTheme.class), SetsKt.emptySet(), "themes");
    }

    @Override
    public KnowledgeBaseCategory fromJson(JsonReader reader) throws IOException {
        UUID id = null;
        String name = null;
        String teaser = null;
        String image = null;
        // Boxed so that null can mean no position key has been seen yet. It is unboxed when passed
        // to the constructor.
        Integer position = null;
        List<ApiKnowledgeBaseTheme> themes = null;
        reader.beginObject();
        // Keys may come in any order. A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // A key not in options, e.g. "name" instead of "localizedName": the key and its
                // whole value, nested objects included, are skipped.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = uuidAdapter.fromJson(reader);
                    // An explicit "id": null fails at once, and the error names both the field and
                    // its JSON key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name = stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "localizedName", reader);
                    }
                    break;
                case 2:
                    teaser = nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    image = nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    position = intAdapter.fromJson(reader);
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader);
                    }
                    break;
                case 5:
                    // No null check here, so "themes": null leaves themes null, the same as a
                    // missing key.
                    themes = themesAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // After endObject, a required field that is still null means its key never appeared. For
        // example, an object with only id and position fails here on localizedName.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "localizedName", reader);
        }
        if (position == null) {
            throw Util.missingProperty("position", "position", reader);
        }
        return new KnowledgeBaseCategory(id, name, teaser, image, position, themes);
    }

    @Override
    public void toJson(JsonWriter writer, KnowledgeBaseCategory value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        uuidAdapter.toJson(writer, value_.getId());
        writer.name("localizedName");
        stringAdapter.toJson(writer, value_.getName());
        writer.name("localizedTeaser");
        nullableStringAdapter.toJson(writer, value_.getTeaser());
        writer.name("image");
        nullableStringAdapter.toJson(writer, value_.getImage());
        writer.name("position");
        // getPosition returns an int, which is boxed to Integer for the adapter.
        intAdapter.toJson(writer, value_.getPosition());
        writer.name("themes");
        // themes is written even for a category built without it; its value is then null.
        themesAdapter.toJson(writer, value_.getThemes());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KnowledgeBaseCategory)";
    }
}
