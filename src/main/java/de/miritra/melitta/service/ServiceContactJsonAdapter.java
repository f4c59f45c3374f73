/*
 * Converts ServiceContact to and from a JSON object with the keys id, localizedPhoneNumber and
 * localizedDescription. A UUID adapter and a String adapter are resolved once from the given Moshi
 * and reused on every call. fromJson fills three locals while scanning keys, skips unknown ones,
 * then demands all three before building the record. toJson writes the same keys in fixed order.
 */
package de.miritra.melitta.service;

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

/**
 * ServiceContact json adapter
 */
public final class ServiceContactJsonAdapter extends JsonAdapter<ServiceContact> {
    /**
     * selectName returns 0 for id, 1 for localizedPhoneNumber and 2 for localizedDescription,
     * matching the switch cases in fromJson.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<UUID> uuidAdapter;

    private final JsonAdapter<String> stringAdapter;

    public ServiceContactJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options of = JsonReader.Options.of("id", "localizedPhoneNumber", "localizedDescription");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"id\", \"localizedPhone…  \"localizedDescription\")");
        this.options = of;

        // Construction fails here if the given Moshi cannot supply an adapter for UUID.
        JsonAdapter<UUID> adapter = moshi.adapter(UUID.class, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(UUID::class.java, emptySet(), \"id\")");
        this.uuidAdapter = adapter;

        JsonAdapter<String> adapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "phone");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::cl…mptySet(),\n      \"phone\")");
        this.stringAdapter = adapter2;
    }

    @Override
    public ServiceContact fromJson(JsonReader reader) throws IOException {
        UUID id;
        String phone;
        String description;

        Intrinsics.checkNotNullParameter(reader, "reader");

        // Null after the loop means the key never appeared, which is why an explicit JSON null is
        // rejected as soon as it is read.
        id = null;
        phone = null;
        description = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown keys are dropped together with their whole value, nested content
                // included, so extra fields do not cause an error.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the slot, so the last occurrence wins.
                    id = uuidAdapter.fromJson(reader);
                    if (id == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"id\", \"id\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    phone = stringAdapter.fromJson(reader);
                    // An explicit null fails at once with a JsonDataException naming the field and
                    // its JSON key, e.g. "localizedPhoneNumber": null reports phone.
                    if (phone == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("phone", "localizedPhoneNumber", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"phone\",\n…izedPhoneNumber\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 2:
                    description = stringAdapter.fromJson(reader);
                    if (description == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("description", "localizedDescription", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"descript…izedDescription\", reader)");
                        throw unexpectedNull;
                    }
                    break;
            }
        }
        // The presence checks below run only after the closing brace has been consumed.
        reader.endObject();
        // Missing keys are checked in declaration order and only the first is reported. An object
        // holding only localizedDescription fails naming id, even though phone is missing too.
        if (id == null) {
            JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"id\", \"id\", reader)");
            throw missingProperty;
        }
        if (phone == null) {
            JsonDataException missingProperty = Util.missingProperty("phone", "localizedPhoneNumber", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"phone\",…izedPhoneNumber\", reader)");
            throw missingProperty;
        }
        if (description == null) {
            JsonDataException missingProperty = Util.missingProperty("description", "localizedDescription", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"descrip…izedDescription\", reader)");
            throw missingProperty;
        }
        return new ServiceContact(id, phone, description);
    }

    @Override
    public void toJson(JsonWriter writer, ServiceContact value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null record is refused rather than written as JSON null. Wrapping the adapter with
        // nullSafe() is how to write null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // These keys must stay identical to the ones in options, so that written output reads back
        // into the same fields.
        writer.beginObject();
        writer.name("id");
        this.uuidAdapter.toJson(writer, value_.getId());
        writer.name("localizedPhoneNumber");
        this.stringAdapter.toJson(writer, value_.getPhone());
        writer.name("localizedDescription");
        this.stringAdapter.toJson(writer, value_.getDescription());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 36 is the exact length: 21 characters for "GeneratedJsonAdapter(", 14 for
        // "ServiceContact" and 1 for ")".
        String stringBuilder = new StringBuilder(36).append("GeneratedJsonAdapter(").append("ServiceContact").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder, "StringBuilder(capacity).…builderAction).toString()");
        return stringBuilder;
    }

}
