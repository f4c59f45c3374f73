// Stands for com.facebook.cache.disk.DiskCacheConfig (Fresco; private constructor): a wrapper with its minified Builder.
package d1;

import android.content.Context;

import com.facebook.cache.disk.DiskCacheConfig;

import java.io.File;

public final class c_2 {

    private final DiskCacheConfig config;

    private c_2(DiskCacheConfig config) {
        this.config = config;
    }

    public static Builder m(Context context) {
        return new Builder(DiskCacheConfig.newBuilder(context));
    }

    /** The real configuration, for the image pipeline's builder. */
    public DiskCacheConfig unwrap() {
        return config;
    }

    /** Stands for DiskCacheConfig.Builder. */
    public static final class Builder {
        private final DiskCacheConfig.Builder builder;

        Builder(DiskCacheConfig.Builder builder) {
            this.builder = builder;
        }

        public c_2 n() {
            return new c_2(builder.build());
        }

        public Builder o(String name) {
            builder.setBaseDirectoryName(name);
            return this;
        }

        public Builder p(File path) {
            builder.setBaseDirectoryPath(path);
            return this;
        }

        public Builder q(long maxSize) {
            builder.setMaxCacheSize(maxSize);
            return this;
        }
    }
}
