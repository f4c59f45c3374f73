/*
 * Immutable contact record holding an id, phone text, description, country name and flag string,
 * which Moshi reads and writes through ExportContactJsonAdapter. The constructor rejects null for
 * every field, so equals, hashCode and the getters can assume non-null values.
 */
package de.miritra.melitta.service;

import app.model.UuidSyncItem;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * With generateAdapter set, Moshi looks up a class named ExportContactJsonAdapter in this package,
 * so renaming either class breaks that lookup.
 */
@JsonClass(generateAdapter = true)
public final class ExportContact implements UuidSyncItem  {
    private final UUID id;
    private final String phone;
    private final String description;
    private final String country;
    final private String flag;

    @Override
    public UUID getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }

    public String getCountry() {
        return country;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * The JSON keys for phone, description and country are localizedPhoneNumber,
     * localizedDescription and localizedCountryName. The adapter hardcodes the same keys, so a key
     * change must be made in both places.
     */
    public ExportContact(UUID id,
                         @Json(name = "localizedPhoneNumber") String phone,
                         @Json(name = "localizedDescription") String description,
                         @Json(name = "localizedCountryName") String country,
                         String flag) {
        // Each check throws as soon as a null argument arrives, before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(flag, "flag");
        this.id = id;
        this.phone = phone;
        this.description = description;
        this.country = country;
        this.flag = flag;
    }

    /**
     * No argument is optional. To change one field, pass the current values of the others, e.g.
     * copy(c.getId(), newPhone, c.getDescription(), c.getCountry(), c.getFlag()).
     */
    public final ExportContact copy(UUID id,
                                    @Json(name = "localizedPhoneNumber") String phone,
                                    @Json(name = "localizedDescription") String description,
                                    @Json(name = "localizedCountryName") String country,
                                    String flag) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(flag, "flag");
        return new ExportContact(id, phone, description, country, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExportContact)) {
            return false;
        }
        ExportContact contact = (ExportContact) o;
        if (!Intrinsics.areEqual(id, contact.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, contact.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, contact.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(country, contact.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(flag, contact.flag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the field hashes in the same order equals compares them, so equal records hash
        // equally. The result is 31^4·h(id) + 31^3·h(phone) + 31^2·h(description) + 31·h(country)
        // + h(flag), and int overflow simply wraps.
        return (((id.hashCode() * 31 + phone.hashCode()) * 31 + description.hashCode()) * 31 + country.hashCode()) * 31 + flag.hashCode();
    }

    @Override
    public String toString() {
        return "ExportContact(id=" + id + ", phone=" + phone + ", description=" + description + ", country=" + country + ", flag=" + flag + ")";
    }

}
