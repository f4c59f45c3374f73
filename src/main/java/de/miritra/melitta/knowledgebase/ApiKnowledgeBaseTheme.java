/*
 * Immutable value of a UUID and an int, equal only when both match. hashCode folds them as
 * id.hashCode() * 31 + position, so an id hashing to 2 with position 3 gives 65.
 */
package de.miritra.melitta.knowledgebase;

import com.squareup.moshi.JsonClass;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * A category's link to one article as the server sends it: id is the article's id, position its
 * place in the category.
 */
@JsonClass(generateAdapter = true)
public final class ApiKnowledgeBaseTheme {
    private final UUID id;
    private final int position;

    public ApiKnowledgeBaseTheme(UUID id, int position) {
        // Rejects a null id with an exception at construction, so equals, hashCode and toString
        // can dereference id without checks.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.position = position;
    }

    public final UUID getId() {
        return id;
    }

    public final int getPosition() {
        return position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiKnowledgeBaseTheme)) return false;
        ApiKnowledgeBaseTheme that = (ApiKnowledgeBaseTheme) o;
        return id.equals(that.id) && position == that.position;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + position;
    }

    @Override
    public String toString() {
        return "ApiKnowledgeBaseTheme(id=" + id + ", position=" + position + ")";
    }
}
