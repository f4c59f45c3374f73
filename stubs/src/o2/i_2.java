// Stands for com.facebook.imagepipeline.core.ImagePipelineConfig: K(Context) is newBuilder, with its minified Builder.
package o2;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

public final class i_2 {

    private i_2() {
    }

    public static Builder K(Context context) {
        return new Builder(ImagePipelineConfig.newBuilder(context));
    }

    /** Stands for ImagePipelineConfig.Builder. */
    public static final class Builder {
        private final ImagePipelineConfig.Builder builder;

        Builder(ImagePipelineConfig.Builder builder) {
            this.builder = builder;
        }

        public ImagePipelineConfig K() {
            return builder.build();
        }

        public ImagePipelineConfig.Builder unwrap() {
            return builder;
        }

        public Builder L(d1.c_2 mainDiskCacheConfig) {
            builder.setMainDiskCacheConfig(mainDiskCacheConfig.unwrap());
            return this;
        }

        public Builder M(d1.c_2 smallImageDiskCacheConfig) {
            builder.setSmallImageDiskCacheConfig(smallImageDiskCacheConfig.unwrap());
            return this;
        }
    }
}
