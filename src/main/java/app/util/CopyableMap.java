/*
 * Map helpers: copyOf gives a mutable HashMap copy, and the of methods give read-only maps with
 * one or two entries.
 */
package app.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CopyableMap<K, V> extends HashMap<K, V> {
    private CopyableMap(Map<? extends K, ? extends V> map) {
        super(map);
    }

    public static <K, V> CopyableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return new CopyableMap<>(map);
    }

    public static <K, V> Map<K, V> of(K key, V value) {
        Map<K, V> result = new HashMap<>(1);
        result.put(key, value);
        return Collections.unmodifiableMap(result);
    }

    public static <K, V> Map<K, V> of(K key, V value, K key2, V value2) {
        // If key2 equals key, the second put overwrites the first and the map has one entry.
        Map<K, V> result = new HashMap<>(2);
        result.put(key, value);
        result.put(key2, value2);
        // Wrapped read-only, so put on the result throws UnsupportedOperationException.
        return Collections.unmodifiableMap(result);
    }
}
