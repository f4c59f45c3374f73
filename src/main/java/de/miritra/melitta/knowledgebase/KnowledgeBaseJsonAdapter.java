/*
 * Converts KnowledgeBase to and from JSON. fromJson collects the five fields in any key order,
 * with the last duplicate winning, then builds the article once the object closes. toJson writes
 * all five keys in the order of options. The @Json names on KnowledgeBase's constructor appear
 * here as localizedTitle and localizedTeaser, so the Java names title and teaser never show in
 * JSON.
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
 * Reads and writes KnowledgeBase. "id" and "content" are required; the three others may be null or
 * missing. Unknown keys are skipped.
 */
public final class KnowledgeBaseJsonAdapter extends JsonAdapter<KnowledgeBase> {
    private final JsonReader.Options options;

    private final JsonAdapter<UUID> uuidAdapter;

    private final JsonAdapter<String> stringAdapter;

    /**
     * Shared by title, image and teaser, which are read and written without any null check.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    public KnowledgeBaseJsonAdapter(Moshi moshi) {
        // The order fixes the indices selectName returns: 0 id, 1 localizedTitle, 2 content,
        // 3 image, 4 localizedTeaser.
        this.options = JsonReader.Options.of("id", "localizedTitle", "content", "image", "localizedTeaser");
        this.uuidAdapter = moshi.adapter(UUID.class, SetsKt.emptySet(), "id");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "content");
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
    }

    @Override
    public KnowledgeBase fromJson(JsonReader reader) throws IOException {
        UUID id = null;
        String title = null;
        String content = null;
        String image = null;
        String teaser = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown key: both the name and its value are consumed, so the loop moves on
                    // to the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = uuidAdapter.fromJson(reader);
                    // An explicit "id": null stops reading here, before any later keys are seen.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    // "localizedTitle": null overwrites any title read earlier in the same object.
                    title = nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    content = stringAdapter.fromJson(reader);
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader);
                    }
                    break;
                case 3:
                    image = nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    teaser = nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Absence can only be known after the whole object is read. For example, an object with
        // only id and localizedTitle fails here on content.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (content == null) {
            throw Util.missingProperty("content", "content", reader);
        }
        // The constructor checks id and content again; both are non-null by this point.
        return new KnowledgeBase(id, title, content, image, teaser);
    }

    @Override
    public void toJson(JsonWriter writer, KnowledgeBase value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        uuidAdapter.toJson(writer, value_.getId());
        writer.name("localizedTitle");
        // Written under localizedTitle, the same key fromJson reads, so toJson output reads back
        // into an equal article.
        nullableStringAdapter.toJson(writer, value_.getTitle());
        writer.name("content");
        stringAdapter.toJson(writer, value_.getContent());
        writer.name("image");
        nullableStringAdapter.toJson(writer, value_.getImage());
        writer.name("localizedTeaser");
        nullableStringAdapter.toJson(writer, value_.getTeaser());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KnowledgeBase)";
    }
}
