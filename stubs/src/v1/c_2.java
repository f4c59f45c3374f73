// Stands for com.facebook.drawee.backends.pipeline.Fresco: static forwarders; the pipeline and its factory come
// back as small wrappers with their minified members.
package v1;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;

public final class c_2 {

    private c_2() {
    }

    public static Pipeline a() {
        return new Pipeline(Fresco.getImagePipeline());
    }

    public static PipelineFactory b() {
        return new PipelineFactory(Fresco.getImagePipelineFactory());
    }

    public static void c(Context context, ImagePipelineConfig config) {
        Fresco.initialize(context, config);
    }

    public static e_2 g() {
        return new e_2(Fresco.newDraweeControllerBuilder());
    }

    /** Stands for com.facebook.imagepipeline.core.ImagePipeline. */
    public static final class Pipeline {
        private final ImagePipeline pipeline;

        Pipeline(ImagePipeline pipeline) {
            this.pipeline = pipeline;
        }

        public s1.c_2<Void> f(ImageRequest request, Object callerContext) {
            return s1.c_2.wrap(pipeline.prefetchToBitmapCache(request, callerContext));
        }

        public s1.c_2<Void> h(ImageRequest request, Object callerContext) {
            return s1.c_2.wrap(pipeline.prefetchToDiskCache(request, callerContext));
        }
    }

    /** Stands for com.facebook.imagepipeline.core.ImagePipelineFactory. */
    public static final class PipelineFactory {
        private final ImagePipelineFactory factory;

        PipelineFactory(ImagePipelineFactory factory) {
            this.factory = factory;
        }

        public d1.i_2 n() {
            return new d1.i_2(factory.getMainFileCache());
        }

        public d1.i_2 t() {
            return new d1.i_2(factory.getSmallImageFileCache());
        }
    }
}
