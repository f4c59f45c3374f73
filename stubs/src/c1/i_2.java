// Stands for com.facebook.cache.common.SimpleCacheKey (Fresco).
package c1;

import com.facebook.cache.common.SimpleCacheKey;

public class i_2 extends SimpleCacheKey {

    public i_2(String key) {
        super(key);
    }
}
