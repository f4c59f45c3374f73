/*
 * Immutable id, phone and description record, the three-field counterpart of ExportContact without
 * country or flag, read and written by ServiceContactJsonAdapter. Nulls are rejected at
 * construction, so every getter returns a non-null value.
 */
package de.miritra.melitta.service;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi finds the adapter by appending JsonAdapter to this class name, so both names must change
 * together.
 */
@JsonClass(generateAdapter = true)
public final class ServiceContact {
    private final UUID id;
    private final String phone;
    private final String description;

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }

    public UUID getId() {
        return id;
    }

    /**
     * phone and description map to the JSON keys localizedPhoneNumber and localizedDescription,
     * while id keeps its name.
     */
    public ServiceContact(UUID id,
                          @Json(name = "localizedPhoneNumber") String phone,
                          @Json(name = "localizedDescription") String description) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.phone = phone;
        this.description = description;
    }

    /**
     * Every field must be supplied, and nothing defaults to the current value.
     */
    public final ServiceContact copy(UUID id,
                                     @Json(name = "localizedPhoneNumber") String phone,
                                     @Json(name = "localizedDescription") String description) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(description, "description");
        return new ServiceContact(id, phone, description);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServiceContact)) {
            return false;
        }
        ServiceContact contact = (ServiceContact) o;
        // Fields compare in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(id, contact.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, contact.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, contact.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equals 961·h(id) + 31·h(phone) + h(description) with int overflow wrapping, using the
        // same field order as equals so equal records hash equally.
        return (id.hashCode() * 31 + phone.hashCode()) * 31 + description.hashCode();
    }

    @Override
    public String toString() {
        return "ServiceContact(id=" + id + ", phone=" + phone + ", description=" + description + ")";
    }
}
