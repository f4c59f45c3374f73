/*
 * Builds one Moshi with an extra UUID adapter; NetworkModule hands getMoshi's instance to
 * Retrofit's converter.
 */
package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.UUID;

/**
 * The app's Moshi: the models' own adapters plus UUIDs as canonical strings.
 */
public final class JsonParser {

    private final Moshi moshi;

    private JsonParser(Moshi moshi) {
        this.moshi = moshi;
    }

    public static JsonParser create() {
        // nullSafe lets JSON null read and write as null without reaching UuidAdapter.
        // UuidAdapter's fromString throws IllegalArgumentException on malformed text.
        return new JsonParser(new Moshi.Builder().add(UUID.class, new UuidAdapter().nullSafe()).build());
    }

    public Moshi getMoshi() {
        return moshi;
    }

    private static final class UuidAdapter extends JsonAdapter<UUID> {
        @Override
        public UUID fromJson(JsonReader reader) throws IOException {
            return UUID.fromString(reader.nextString());
        }

        @Override
        public void toJson(JsonWriter writer, UUID value) throws IOException {
            // Writes the UUID's toString form, which fromString reads back unchanged.
            writer.value(value.toString());
        }
    }
}
