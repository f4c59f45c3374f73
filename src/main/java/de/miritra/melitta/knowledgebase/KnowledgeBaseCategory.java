/*
 * Immutable value type for one knowledge base category. KnowledgeBaseCategoryJsonAdapter builds it
 * through the six-argument constructor; the five-argument one leaves themes null. equals and
 * hashCode cover all six fields, position and themes included.
 */
package de.miritra.melitta.knowledgebase;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.model.UuidSyncItem;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * A knowledge base category. themes links the category to its articles; it comes only from the
 * server and is null for a category read from the database.
 */
@JsonClass(generateAdapter = true)
public final class KnowledgeBaseCategory implements UuidSyncItem {
    private final UUID id;
    private final String name;
    private final String teaser;
    private final String image;
    private final int position;
    private final List<ApiKnowledgeBaseTheme> themes;

    /**
     * Delegates with themes set to null. The other constructor then checks only id and name.
     */
    public KnowledgeBaseCategory(UUID id, String name, String teaser, String image, int position) {
        this(id, name, teaser, image, position, null);
    }

    public KnowledgeBaseCategory(UUID id, @Json(name = "localizedName") String name,
                                 @Json(name = "localizedTeaser") String teaser, String image, int position,
                                 List<ApiKnowledgeBaseTheme> themes) {
        // id and name are rejected when null. teaser, image and themes may be null, and position
        // is a primitive, so it always holds a number.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.teaser = teaser;
        this.image = image;
        this.position = position;
        this.themes = themes;
    }

    @Override
    public UUID getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getTeaser() {
        return teaser;
    }

    public final String getImage() {
        return image;
    }

    public final int getPosition() {
        return position;
    }

    /**
     * Returns the list exactly as it was passed in. Nothing here copies or wraps it, so changes a
     * caller makes to that list show through this getter.
     */
    public final List<ApiKnowledgeBaseTheme> getThemes() {
        return themes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KnowledgeBaseCategory)) return false;
        KnowledgeBaseCategory that = (KnowledgeBaseCategory) o;
        // themes takes part in the comparison. A category holding a themes list therefore never
        // equals the same category with null themes, such as one built by the five-argument
        // constructor.
        return id.equals(that.id) && name.equals(that.name) && Intrinsics.areEqual(teaser, that.teaser)
                && Intrinsics.areEqual(image, that.image) && position == that.position
                && Intrinsics.areEqual(themes, that.themes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, teaser, image, position, themes);
    }

    @Override
    public String toString() {
        return "KnowledgeBaseCategory(id=" + id + ", name=" + name + ", teaser=" + teaser + ", image=" + image + ", position=" + position + ", themes=" + themes + ")";
    }
}
