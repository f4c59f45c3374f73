/*
 * Converts ApiKnowledgeBaseTheme to and from JSON objects through Moshi. fromJson reads the
 * object's names once against a fixed options table and hands each value to a UUID or int adapter
 * taken from Moshi at construction. It builds the theme only after both fields are seen. toJson
 * always writes id first, then position.
 */
package de.miritra.melitta.knowledgebase;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.UUID;

import kotlin.collections.SetsKt;

/**
 * Reads and writes ApiKnowledgeBaseTheme. Both "id" and "position" are required.
 */
public final class ApiKnowledgeBaseThemeJsonAdapter extends JsonAdapter<ApiKnowledgeBaseTheme> {
    private final JsonReader.Options options;

    private final JsonAdapter<UUID> uuidAdapter;

    private final JsonAdapter<Integer> intAdapter;

    public ApiKnowledgeBaseThemeJsonAdapter(Moshi moshi) {
        // Index 0 is "id" and 1 is "position".
        this.options = JsonReader.Options.of("id", "position");
        this.uuidAdapter = moshi.adapter(UUID.class, SetsKt.emptySet(), "id");
        this.intAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "position");
    }

    @Override
    public ApiKnowledgeBaseTheme fromJson(JsonReader reader) throws IOException {
        // Both start as null so the checks after the loop can tell an absent property from a
        // present one.
        UUID id = null;
        Integer position = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown names and their values are skipped, so extra fields do not fail parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = uuidAdapter.fromJson(reader);
                    // An explicit JSON null for id fails at once with an unexpectedNull error,
                    // distinct from the missingProperty error for an absent id.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    position = intAdapter.fromJson(reader);
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // For example, {"position": 2} parses without error up to here, then fails because id was
        // never set.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (position == null) {
            throw Util.missingProperty("position", "position", reader);
        }
        // If a name appears twice, the last value read wins, since each case simply overwrites its
        // variable.
        return new ApiKnowledgeBaseTheme(id, position);
    }

    @Override
    public void toJson(JsonWriter writer, ApiKnowledgeBaseTheme value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        uuidAdapter.toJson(writer, value_.getId());
        writer.name("position");
        intAdapter.toJson(writer, value_.getPosition());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ApiKnowledgeBaseTheme)";
    }
}
