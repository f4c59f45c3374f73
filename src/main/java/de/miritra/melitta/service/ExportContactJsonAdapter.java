/*
 * Converts ExportContact to and from a JSON object with the keys id, localizedPhoneNumber,
 * localizedDescription, localizedCountryName and flag. The constructor resolves a UUID adapter and
 * a String adapter from the given Moshi once, and fromJson and toJson reuse them on every call.
 * Reading collects each known key into a local, skips unknown keys, then requires all five before
 * building the record. Writing emits the five keys in a fixed order.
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
 * ExportContact json adapter
 */
public final class ExportContactJsonAdapter extends JsonAdapter<ExportContact> {
    /**
     * The key order here fixes the indexes selectName returns: 0 id, 1 phone, 2 description, 3
     * country, 4 flag. The switch cases in fromJson depend on that order.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<UUID> uuidAdapter;

    /**
     * One String adapter is shared by all four text fields.
     */
    private final JsonAdapter<String> stringAdapter;

    public ExportContactJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options of = JsonReader.Options.of("id", "localizedPhoneNumber", "localizedDescription", "localizedCountryName", "flag");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"id\", \"localizedPhone…izedCountryName\", \"flag\")");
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
    public ExportContact fromJson(JsonReader reader) throws IOException {
        UUID id;
        String phone;
        String description;
        String country;
        String flag;

        Intrinsics.checkNotNullParameter(reader, "reader");

        // Every slot starts null, so null after the loop means the key never appeared. For that
        // reason an explicit JSON null is rejected inside the loop instead of being stored.
        id = null;
        phone = null;
        description = null;
        country = null;
        flag = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Skipping both the name and its whole value, nested content included, lets
                // unknown keys pass without error.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If a key repeats, each occurrence overwrites the slot, so the last value
                    // wins.
                    id = uuidAdapter.fromJson(reader);
                    if (id == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"id\", \"id\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    phone = stringAdapter.fromJson(reader);
                    // An explicit null fails at once with a JsonDataException naming both the
                    // field and its JSON key, e.g. "localizedPhoneNumber": null reports phone.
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
                case 3:
                    country = stringAdapter.fromJson(reader);
                    if (country == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("country", "localizedCountryName", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"country\"…izedCountryName\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 4:
                    flag = stringAdapter.fromJson(reader);
                    if (flag == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("flag", "flag",
                                reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"flag\", \"flag\",\n            reader)");
                        throw unexpectedNull;
                    }
                    break;
            }
        }
        // The presence checks below run only after the whole object has been consumed.
        reader.endObject();
        // Missing keys are checked in declaration order and only the first is reported. For an
        // object holding just id and flag, the error names phone, even though description and
        // country are absent too.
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
        if (country == null) {
            JsonDataException missingProperty = Util.missingProperty("country", "localizedCountryName", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"country…izedCountryName\", reader)");
            throw missingProperty;
        }
        if (flag == null) {
            JsonDataException missingProperty = Util.missingProperty("flag", "flag", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"flag\", \"flag\", reader)");
            throw missingProperty;
        }
        return new ExportContact(id, phone, description, country, flag);
    }

    @Override
    public void toJson(JsonWriter writer, ExportContact value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null record is refused with an exception rather than written as JSON null. Callers who
        // need null output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // These key names must stay identical to the ones in options, so that what toJson writes,
        // fromJson reads back into the same fields.
        writer.beginObject();
        writer.name("id");
        this.uuidAdapter.toJson(writer, value_.getId());
        writer.name("localizedPhoneNumber");
        this.stringAdapter.toJson(writer, value_.getPhone());
        writer.name("localizedDescription");
        this.stringAdapter.toJson(writer, value_.getDescription());
        writer.name("localizedCountryName");
        this.stringAdapter.toJson(writer, value_.getCountry());
        writer.name("flag");
        this.stringAdapter.toJson(writer, value_.getFlag());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 35 is the exact length: 21 characters for "GeneratedJsonAdapter(", 13 for
        // "ExportContact" and 1 for ")".
        String stringBuilder = new StringBuilder(35).append("GeneratedJsonAdapter(").append("ExportContact").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder, "StringBuilder(capacity).…builderAction).toString()");
        return stringBuilder;
    }

}
