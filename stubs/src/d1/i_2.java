// Stands for com.facebook.cache.disk.FileCache (Fresco): a wrapper with the minified member.
package d1;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.FileCache;

public final class i_2 {

    private final FileCache cache;

    public i_2(FileCache cache) {
        this.cache = cache;
    }

    public boolean d(CacheKey key) {
        return cache.hasKey(key);
    }
}
