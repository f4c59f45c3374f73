// Stands for com.facebook.imagepipeline.request.ImageRequestBuilder (private constructor): a wrapper whose a() builds
// the minified ImageRequest type.
package x2;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public final class b_2 {

    private final ImageRequestBuilder builder;

    private b_2(ImageRequestBuilder builder) {
        this.builder = builder;
    }

    public static b_2 u(Uri uri) {
        return new b_2(ImageRequestBuilder.newBuilderWithSource(uri));
    }

    public b_2 w(ImageRequest.CacheChoice cacheChoice) {
        builder.setCacheChoice(cacheChoice);
        return this;
    }

    public a_2 a() {
        // build() checks the request; the checked builder then makes the minified type.
        builder.build();
        return new a_2(builder);
    }
}
