/*
 * Record that pairs changed items with deleted string ids. Sync code sees it through
 * StringIdResult, whose getData and getIds return the two lists as stored.
 */
package de.miritra.melitta.sync;

import com.squareup.moshi.JsonClass;

import app.sync2.StringIdResult;

import model.SyncItem;

import java.util.List;

/**
 * A sync result whose deleted entries are string ids: "changed" holds the rows to store and
 * "deleted" the ids to remove.
 */
@JsonClass(generateAdapter = true)
public record StringDiffData<T extends SyncItem>(List<T> changed, List<String> deleted) implements StringIdResult<T> {

    @Override
    public List<T> getData() {
        return changed;
    }

    @Override
    public List<String> getIds() {
        return deleted;
    }
}
