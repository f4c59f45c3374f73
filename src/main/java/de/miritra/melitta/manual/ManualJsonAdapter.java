/*
 * Moshi adapter that converts Manual objects to and from JSON objects keyed by id and the
 * localized* names. The constructor gets one UUID adapter and two String adapters from the given
 * Moshi instance. fromJson walks the object's keys by their index in the options table and fills
 * local variables. It builds a Manual only after checking that id, title and file were present and
 * non-null. toJson writes all six keys in a fixed order.
 */
package de.miritra.melitta.manual;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.UUID;

import kotlin.collections.SetsKt;

public final class ManualJsonAdapter extends JsonAdapter<Manual> {

    /**
     * Key names in the order whose positions selectName returns, so the case labels in fromJson
     * must follow this order.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<UUID> idAdapter;
    /**
     * titleAdapter serves both required string fields and linkAdapter serves the three optional
     * ones; the two lookups differ only in the property name passed.
     */
    private final JsonAdapter<String> titleAdapter, linkAdapter;

    public ManualJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options options = JsonReader.Options.of("id", "localizedTitle", "localizedFile", "localizedLink", "localizedAdditionalLink", "localizedAdditionalLinkText");
        this.options = options;
        JsonAdapter<UUID> idAdapter = moshi.adapter(UUID.class, SetsKt.emptySet(), "id");
        this.idAdapter = idAdapter;
        JsonAdapter<String> titleAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        this.titleAdapter = titleAdapter;
        JsonAdapter<String> linkAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "link");
        this.linkAdapter = linkAdapter;
    }

    @Override
    public Manual fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        UUID id = null;
        String title = null;
        String file = null;
        String link = null;
        String additionalLink = null;
        String additionalLinkText = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // For an unknown key, both the name and its value must be consumed, or the next
                // hasNext and selectName would land on the leftover value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    id = idAdapter.fromJson(reader);
                    // An explicit JSON null for a required field fails at once with
                    // unexpectedNull, while an absent key is caught after the loop by
                    // missingProperty.
                    if (id == null) {
                        JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                        throw exception;
                    }
                    continue;
                case 1:
                    title = titleAdapter.fromJson(reader);
                    if (title == null) {
                        JsonDataException exception = Util.unexpectedNull("title", "localizedTitle", reader);
                        throw exception;
                    }
                    continue;
                case 2:
                    file = titleAdapter.fromJson(reader);
                    if (file == null) {
                        JsonDataException exception = Util.unexpectedNull("file_", "localizedFile", reader);
                        throw exception;
                    }
                    continue;
                case 3:
                    // The three link fields take whatever the adapter returns, null included, and
                    // stay null when their keys are absent.
                    link = linkAdapter.fromJson(reader);
                    continue;
                case 4:
                    additionalLink = linkAdapter.fromJson(reader);
                    continue;
                case 5:
                    additionalLinkText = linkAdapter.fromJson(reader);
                    continue;
            }
        }
        reader.endObject();
        // An object holding id and localizedTitle but no localizedFile passes the first two checks
        // and throws missingProperty for localizedFile.
        if (id == null) {
            JsonDataException exception = Util.missingProperty("id", "id", reader);
            throw exception;
        }
        if (title == null) {
            JsonDataException exception = Util.missingProperty("title", "localizedTitle", reader);
            throw exception;
        }
        if (file == null) {
            JsonDataException exception = Util.missingProperty("file_", "localizedFile", reader);
            throw exception;
        }
        return new Manual(id, title, file, link, additionalLink, additionalLinkText);
    }

    @Override
    public void toJson(JsonWriter writer, Manual value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // The keys written here are the same names fromJson accepts, so fromJson can read this
        // output back.
        writer.beginObject();
        writer.name("id");
        idAdapter.toJson(writer, value_.getId());
        writer.name("localizedTitle");
        titleAdapter.toJson(writer, value_.getTitle());
        writer.name("localizedFile");
        titleAdapter.toJson(writer, value_.getFile());
        writer.name("localizedLink");
        linkAdapter.toJson(writer, value_.getLink());
        writer.name("localizedAdditionalLink");
        linkAdapter.toJson(writer, value_.getAdditionalLink());
        writer.name("localizedAdditionalLinkText");
        linkAdapter.toJson(writer, value_.getAdditionalLinkText());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 28 is exactly the length of "GeneratedJsonAdapter(Manual)".
        StringBuilder sb = new StringBuilder(28);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Manual");
        sb.append(')');
        String description = sb.toString();
        return description;
    }
}
