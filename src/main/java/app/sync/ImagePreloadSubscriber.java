/*
 * Connects one Fresco prefetch to an RxJava CompletableEmitter: a result completes the emitter,
 * and a failure signals an error carrying the data source's failure cause, or a RuntimeException
 * naming the image when Fresco supplies none.
 */
package app.sync;

import io.reactivex.CompletableEmitter;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

import timber.log.Timber;

/**
 * Subscriber for a single image
 */
public final class ImagePreloadSubscriber extends BaseDataSubscriber<Void> {

    /**
     * Used only in log lines and in the fallback error message.
     */
    final String image;
    final CompletableEmitter emitter;

    ImagePreloadSubscriber(String image, CompletableEmitter emitter) {

        this.image = image;
        this.emitter = emitter;
    }

    @Override
    protected void onFailureImpl(DataSource<Void> dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        Timber.d("preload neg " + image);
        final Throwable failureCause = dataSource.getFailureCause();
        emitter.onError(
                failureCause != null
                        ? failureCause
                        : new RuntimeException("Failed to load image " + image)
        );
    }

    @Override
    protected void onNewResultImpl(DataSource<Void> dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        Timber.d("preload pos " + image);

        // The prefetch data source carries no value, so any new result is taken as completion.
        emitter.onComplete();
    }
}
