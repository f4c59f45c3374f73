/*
 * Immutable pair of a string key and its text, read from JSON by StaticContentJsonAdapter. Both
 * fields are required, so equals and hashCode call them directly.
 */
package de.miritra.melitta.staticcontent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import model.SyncItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * A text the server keeps under a fixed name (imprint, privacy policy, partner links, shop URL).
 * The name is the id.
 */
@JsonClass(generateAdapter = true)
public final class StaticContent implements SyncItem {
    private final String id;
    private final String content;

    public StaticContent(String id, @Json(name = "localizedContent") String content) {
        // Both fields reject null, which lets equals and hashCode skip null checks.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.content = content;
    }

    @Override
    public String getId() {
        return id;
    }

    public final String getContent() {
        return content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StaticContent)) return false;
        StaticContent that = (StaticContent) o;
        return id.equals(that.id) && content.equals(that.content);
    }

    @Override
    public int hashCode() {
        // Two-field hash: an id hash of 2 and a content hash of 5 give 2 * 31 + 5 = 67. Overflow
        // wraps silently.
        return id.hashCode() * 31 + content.hashCode();
    }

    @Override
    public String toString() {
        return "StaticContent(id=" + id + ", content=" + content + ")";
    }
}
