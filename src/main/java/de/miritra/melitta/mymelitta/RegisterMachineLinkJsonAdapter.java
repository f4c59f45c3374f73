/*
 * Moshi adapter that reads and writes RegisterMachineLink as a JSON object with "name" and "link"
 * keys, using a single String adapter for both fields. fromJson dispatches on the index that
 * selectName returns and skips unknown keys. It rejects an explicit null or a missing key for
 * either field before building the object. toJson writes the two keys in that order.
 */
package de.miritra.melitta.mymelitta;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.io.IOException;

public final class RegisterMachineLinkJsonAdapter extends JsonAdapter<RegisterMachineLink> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public RegisterMachineLinkJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options options = JsonReader.Options.of("name", "link");
        this.options = options;
        // One adapter is enough because both fields are plain Strings; "name" is only the property
        // name given to the lookup.
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
        this.stringAdapter = stringAdapter;
    }

    @Override
    public RegisterMachineLink fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String name = null;
        String link = null;
        while (reader.hasNext()) {
            // Index 0 is name and 1 is link, as in the options table; -1 means the key is unknown.
            int selection = reader.selectName(options);
            if (selection != -1) {
                // The nested checks test -1 first, then 0, then 1; any other index continues the
                // loop without reading a value.
                if (selection != 0) {
                    if (selection != 1) {
                        continue;
                    }
                    link = stringAdapter.fromJson(reader);
                    if (link == null) {
                        JsonDataException exception = Util.unexpectedNull("link", "link",
                                reader);
                        throw exception;
                    }
                    continue;
                }
                name = stringAdapter.fromJson(reader);

                if (name == null) {
                    JsonDataException exception = Util.unexpectedNull("name", "name",
                            reader);
                    throw exception;
                }
                continue;
            }
            // Reached only for -1: both the unknown name and its value are consumed so the reader
            // stays aligned on the next key.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // An object such as {"name": "x"} ends the loop with link still null, so name passes here
        // and the link check below throws missingProperty.
        if (name == null) {
            JsonDataException exception = Util.missingProperty("name", "name", reader);
            throw exception;
        }
        if (link == null) {
            JsonDataException exception = Util.missingProperty("link", "link", reader);
            throw exception;
        }
        return new RegisterMachineLink(name, link);
    }

    @Override
    public void toJson(JsonWriter writer, RegisterMachineLink value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        stringAdapter.toJson(writer, value_.getName());
        writer.name("link");
        stringAdapter.toJson(writer, value_.getLink());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 41 is exactly the length of "GeneratedJsonAdapter(RegisterMachineLink)".
        StringBuilder sb = new StringBuilder(41);
        sb.append("GeneratedJsonAdapter(");
        sb.append("RegisterMachineLink");
        sb.append(')');
        String description = sb.toString();
        return description;
    }
}
