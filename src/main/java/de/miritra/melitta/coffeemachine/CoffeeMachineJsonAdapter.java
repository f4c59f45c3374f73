/*
 * Moshi adapter for CoffeeMachine. fromJson walks the object's keys, matches each against a
 * prebuilt option list and reads its value with the UUID or String adapter. It then checks that
 * all three fields were seen. toJson writes the same three keys in a fixed order.
 */
package de.miritra.melitta.coffeemachine;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.UUID;

import kotlin.collections.SetsKt;

/**
 * Reads and writes CoffeeMachine. "id", "name" and "image" are all required; unknown keys are
 * skipped.
 */
public final class CoffeeMachineJsonAdapter extends JsonAdapter<CoffeeMachine> {
    private final JsonReader.Options options;

    private final JsonAdapter<UUID> uuidAdapter;

    private final JsonAdapter<String> stringAdapter;

    public CoffeeMachineJsonAdapter(Moshi moshi) {
        // The order fixes the indices selectName returns: 0 id, 1 name, 2 image.
        this.options = JsonReader.Options.of("id", "name", "image");
        this.uuidAdapter = moshi.adapter(UUID.class, SetsKt.emptySet(), "id");
        // One String adapter serves both name and image; the last argument only labels the adapter
        // in error messages.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
    }

    @Override
    public CoffeeMachine fromJson(JsonReader reader) throws IOException {
        UUID id = null;
        String name = null;
        String image = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // selectName leaves an unknown name unread, so the name is skipped before its
                // value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = uuidAdapter.fromJson(reader);
                    // A key present with a JSON null fails at once with unexpectedNull; a repeated
                    // key keeps its last value.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name = stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    image = stringAdapter.fromJson(reader);
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // These checks run only after endObject. Example: an object with id and name but no image
        // gets through the loop and fails at the image check below.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader);
        }
        return new CoffeeMachine(id, name, image);
    }

    @Override
    public void toJson(JsonWriter writer, CoffeeMachine value_) throws IOException {
        // The check runs before beginObject, so nothing reaches the writer for a null value.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        uuidAdapter.toJson(writer, value_.getId());
        writer.name("name");
        stringAdapter.toJson(writer, value_.getName());
        writer.name("image");
        stringAdapter.toJson(writer, value_.getImage());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CoffeeMachine)";
    }
}
