// Stands for com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder: a wrapper with the minified members.
package v1;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;

public final class e_2 {

    private final PipelineDraweeControllerBuilder builder;

    e_2(PipelineDraweeControllerBuilder builder) {
        this.builder = builder;
    }

    public e_2 A(ImageRequest request) {
        builder.setImageRequest(request);
        return this;
    }

    public e_2 B(ImageRequest request) {
        builder.setLowResImageRequest(request);
        return this;
    }

    public e_2 c(DraweeController oldController) {
        builder.setOldController(a2.a_2.unwrap(oldController));
        return this;
    }

    public a2.a_2 a() {
        return new a2.a_2(builder.build());
    }
}
