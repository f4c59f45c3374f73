/*
 * Exposes only a string identifier, the one member implementers provide.
 */
package model;

/**
 * A synced item whose id is a string.
 */
public interface SyncItem {
    String getId();
}
