/*
 * An immutable value that places a knowledge base in a category at a given position. It carries
 * its own UUID so it can be synced as a UuidSyncItem. equals, hashCode and toString all cover the
 * same four fields.
 */
package app.knowledgebase;

import de.miritra.melitta.knowledgebase.ApiKnowledgeBaseTheme;

import java.util.UUID;

import app.model.UuidSyncItem;

import kotlin.jvm.internal.Intrinsics;

public final class KnowledgeBaseTheme implements UuidSyncItem {
    private final UUID id;
    private final UUID knowledgeBaseCategoryId;
    private final UUID knowledgeBaseId;
    private final int position;

    /**
     * The API theme's id becomes knowledgeBaseId, and a fresh random UUID is made for id. Two
     * themes built from the same API object therefore differ in id and are not equal.
     */
    public KnowledgeBaseTheme(ApiKnowledgeBaseTheme api, UUID knowledgeBaseCategoryId) {
        this(UUID.randomUUID(), knowledgeBaseCategoryId, api.getId(), api.getPosition());
    }

    @Override
    public UUID getId() {
        return id;
    }

    public final UUID getKnowledgeBaseCategoryId() {
        return knowledgeBaseCategoryId;
    }

    public final UUID getKnowledgeBaseId() {
        return knowledgeBaseId;
    }

    public final int getPosition() {
        return position;
    }

    /**
     * Only the three UUIDs are checked for null; position accepts any int, including negative
     * values.
     */
    public KnowledgeBaseTheme(UUID id, UUID knowledgeBaseCategoryId, UUID knowledgeBaseId, int position) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(knowledgeBaseCategoryId, "knowledgeBaseCategoryId");
        Intrinsics.checkNotNullParameter(knowledgeBaseId, "knowledgeBaseId");
        this.id = id;
        this.knowledgeBaseCategoryId = knowledgeBaseCategoryId;
        this.knowledgeBaseId = knowledgeBaseId;
        this.position = position;
    }

    /**
     * Two themes are equal only when all four fields match, compared in declaration order.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KnowledgeBaseTheme)) return false;

        KnowledgeBaseTheme that = (KnowledgeBaseTheme) other;

        if (!Intrinsics.areEqual(id, that.id))
            return false;
        if (!Intrinsics.areEqual(knowledgeBaseCategoryId, that.knowledgeBaseCategoryId))
            return false;
        if (!Intrinsics.areEqual(knowledgeBaseId, that.knowledgeBaseId))
            return false;
        return position == that.position;
    }

    /**
     * Folds the fields in the same order that equals compares them, multiplying by 31 at each
     * step, so equal themes hash alike. With the same UUIDs, positions 1 and 2 give hashes exactly
     * 1 apart.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + knowledgeBaseCategoryId.hashCode();
        result = 31 * result + knowledgeBaseId.hashCode();
        result = 31 * result + position;
        return result;
    }

    @Override
    public String toString() {
        return "KnowledgeBaseTheme(id=" + id + ", knowledgeBaseCategoryId=" + knowledgeBaseCategoryId + ", knowledgeBaseId=" + knowledgeBaseId + ", position=" + position + ')';
    }
}
