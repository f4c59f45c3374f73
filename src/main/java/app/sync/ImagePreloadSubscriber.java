package app.sync;

import io.reactivex.CompletableEmitter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Subscriber for a single image
 */
public final class ImagePreloadSubscriber extends s1.b_2<Void> {

    final String image;
    final CompletableEmitter emitter;

    ImagePreloadSubscriber(String image, CompletableEmitter emitter) {

        this.image = image;
        this.emitter = emitter;
    }

    @Override
    protected void e(s1.c_2<Void> dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        s8.a_2.a.a("preload neg " + image);
        // Without a cause from the data source, a RuntimeException naming the image is passed on,
        // so the emitter always gets a non-null Throwable.
        final Throwable failureCause = dataSource.f();
        emitter.onError(
                failureCause != null
                        ? failureCause
                        : new RuntimeException("Failed to load image " + image)
        );
    }

    @Override
    protected void f(s1.c_2<Void> dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        s8.a_2.a.a("preload pos " + image);

        emitter.onComplete();
    }
}
