/*
 * Converts UUIDs to their standard text form and back; null maps to null, and malformed text
 * throws IllegalArgumentException.
 */
package database;

import java.util.UUID;

/**
 * Stores UUIDs in text columns.
 */
public final class UuidConverter {

    public String fromUuid(UUID uuid) {
        return uuid == null ? null : uuid.toString();
    }

    public UUID toUuid(String value) {
        return value == null ? null : UUID.fromString(value);
    }
}
