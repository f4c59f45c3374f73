/*
 * Converts StaticContent to and from JSON using one String adapter for both fields. fromJson reads
 * "id" and "localizedContent" in any order and skips other keys. It fails at once on an explicit
 * null, or on a missing key after the object closes. toJson writes the two keys in that order.
 */
package de.miritra.melitta.staticcontent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;

/**
 * Reads and writes StaticContent. Both "id" and "localizedContent" are required.
 */
public final class StaticContentJsonAdapter extends JsonAdapter<StaticContent> {
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    public StaticContentJsonAdapter(Moshi moshi) {
        // Index 0 is "id" and 1 is "localizedContent".
        this.options = JsonReader.Options.of("id", "localizedContent");
        // One String adapter serves both fields, since both are non-null strings.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    }

    @Override
    public StaticContent fromJson(JsonReader reader) throws IOException {
        String id = null;
        String content = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unrecognised key, e.g. "title": both the key and its value are skipped.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    content = stringAdapter.fromJson(reader);
                    // The error names the field content and the JSON key localizedContent, so the
                    // message matches the key in the payload.
                    if (content == null) {
                        throw Util.unexpectedNull("content", "localizedContent", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Checked after endObject. For example, {"id": "imprint"} reaches here and fails on
        // localizedContent.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (content == null) {
            throw Util.missingProperty("content", "localizedContent", reader);
        }
        return new StaticContent(id, content);
    }

    @Override
    public void toJson(JsonWriter writer, StaticContent value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // Both values are non-null, because the constructor rejected nulls.
        stringAdapter.toJson(writer, value_.getId());
        writer.name("localizedContent");
        stringAdapter.toJson(writer, value_.getContent());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(StaticContent)";
    }
}
