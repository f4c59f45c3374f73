/*
 * Immutable value type for one knowledge base article, built by KnowledgeBaseJsonAdapter from JSON
 * or by callers directly. The constructor is the only place nulls are checked. equals, hashCode
 * and toString all cover the same five fields, so two articles with identical values are
 * interchangeable in sets and maps.
 */
package de.miritra.melitta.knowledgebase;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.model.UuidSyncItem;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * A knowledge base article. id and content are required; title, image and teaser may be null.
 */
@JsonClass(generateAdapter = true)
public final class KnowledgeBase implements UuidSyncItem {
    private final UUID id;
    private final String title;
    private final String content;
    private final String image;
    private final String teaser;

    public KnowledgeBase(UUID id, @Json(name = "localizedTitle") String title, String content, String image,
                         @Json(name = "localizedTeaser") String teaser) {
        // Only id and content are checked. equals below calls id.equals and content.equals
        // directly and relies on this.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.title = title;
        this.content = content;
        this.image = image;
        this.teaser = teaser;
    }

    @Override
    public UUID getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }

    public final String getImage() {
        return image;
    }

    public final String getTeaser() {
        return teaser;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KnowledgeBase)) return false;
        KnowledgeBase that = (KnowledgeBase) o;
        // Nullable fields go through Intrinsics.areEqual, which treats two nulls as equal and a
        // null against any string as unequal.
        return id.equals(that.id) && Intrinsics.areEqual(title, that.title) && content.equals(that.content)
                && Intrinsics.areEqual(image, that.image) && Intrinsics.areEqual(teaser, that.teaser);
    }

    @Override
    public int hashCode() {
        // Objects.hash folds the fields in this order, and a null field adds 0, so an article
        // without a title or image still hashes.
        return Objects.hash(id, title, content, image, teaser);
    }

    @Override
    public String toString() {
        return "KnowledgeBase(id=" + id + ", title=" + title + ", content=" + content + ", image=" + image + ", teaser=" + teaser + ")";
    }
}
