// Stands for com.facebook.imagepipeline.request.ImageRequest (and its CacheChoice as b_2).
package x2;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class a_2 extends ImageRequest {

    protected a_2(ImageRequestBuilder builder) {
        super(builder);
    }

    public static ImageRequest a(Uri uri) {
        return ImageRequest.fromUri(uri);
    }

    public static ImageRequest b(String uri) {
        return ImageRequest.fromUri(uri);
    }

    /** Stands for ImageRequest.CacheChoice. */
    public static final class b_2 {
        public static final CacheChoice DEFAULT = CacheChoice.DEFAULT;
        public static final CacheChoice SMALL = CacheChoice.SMALL;

        private b_2() {
        }
    }
}
